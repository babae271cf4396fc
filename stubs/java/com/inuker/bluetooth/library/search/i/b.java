package com.inuker.bluetooth.library.search.i;

import com.inuker.bluetooth.library.search.SearchResult;

/** Stand-in for BluetoothKit's search response: c() started, a(result) per device found, b() stopped, a() cancelled. */
public interface b {
    void c();

    void a(SearchResult result);

    void b();

    void a();
}
