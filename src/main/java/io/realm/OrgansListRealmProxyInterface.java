/*
 * Declares the accessor contract for a record holding one reference to each of seven bean types,
 * ABean through GBean. Each getter is followed directly by its setter. Each setter takes the type
 * its getter returns, so a reference of one bean type cannot be assigned to another letter's slot.
 */
package io.realm;

import solrato.realm.bean.ABean;
import solrato.realm.bean.BBean;
import solrato.realm.bean.CBean;
import solrato.realm.bean.DBean;
import solrato.realm.bean.EBean;
import solrato.realm.bean.FBean;
import solrato.realm.bean.GBean;

/**
 * Getter and setter pairs for seven references, one for each bean type from ABean to GBean.
 */
public interface OrgansListRealmProxyInterface {
    
    public ABean realmGet$a();
    public void realmSet$a(ABean value);
    public BBean realmGet$b();
    public void realmSet$b(BBean value);
    public CBean realmGet$c();
    public void realmSet$c(CBean value);
    public DBean realmGet$d();
    public void realmSet$d(DBean value);
    public EBean realmGet$e();
    public void realmSet$e(EBean value);
    public FBean realmGet$f();
    public void realmSet$f(FBean value);
    public GBean realmGet$g();
    public void realmSet$g(GBean value);
}
