package com.yancy.gallerypick.inter;

import java.util.List;

/**
 * Stand-in for GalleryPick's picker callback (obfuscated as inter.a): a() when the picker opens,
 * a(paths) with the chosen pictures, onCancel() when none is chosen, c() on an error and b() when
 * the picker closes.
 */
public interface a {
    void a();

    void a(List<String> photoList);

    void onCancel();

    void b();

    void c();
}
