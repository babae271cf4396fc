/*
 * Realm model grouping seven references, one each of types ABean through GBean. Each public
 * accessor forwards to a realmGet$/realmSet$ method that a proxy subclass can override to serve
 * managed values. A plain instance simply holds the object references.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.OrgansListRealmProxyInterface;

public class OrgansList extends RealmObject implements OrgansListRealmProxyInterface {

    /**
     * Each reference starts as null on a plain instance and stays null until its setter runs, so
     * getter callers must handle null.
     */
    private ABean a;

    private BBean b;

    private CBean c;

    private DBean d;

    private EBean e;

    private FBean f;

    private GBean g;

    /**
     * The proxy check is false for a plain new OrgansList(), so no context is injected and all
     * seven fields stay null.
     */
    public OrgansList(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ABean getA() {
        return realmGet$a();
    }

    public void setA(ABean a) {
        realmSet$a(a);
    }

    public BBean getB() {
        return realmGet$b();
    }

    public void setB(BBean b) {
        realmSet$b(b);
    }

    public CBean getC() {
        return realmGet$c();
    }

    public void setC(CBean c) {
        realmSet$c(c);
    }

    public DBean getD() {
        return realmGet$d();
    }

    public void setD(DBean d) {
        realmSet$d(d);
    }

    public EBean getE() {
        return realmGet$e();
    }

    public void setE(EBean e) {
        realmSet$e(e);
    }

    public FBean getF() {
        return realmGet$f();
    }

    public void setF(FBean f) {
        realmSet$f(f);
    }

    public GBean getG() {
        return realmGet$g();
    }

    public void setG(GBean g) {
        realmSet$g(g);
    }

    /**
     * Returns the stored reference itself, not a copy. Changes made through the returned object
     * affect what this instance holds.
     */
    @Override
    public ABean realmGet$a() {
        return a;
    }

    @Override
    public BBean realmGet$b() {
        return b;
    }

    @Override
    public CBean realmGet$c() {
        return c;
    }

    @Override
    public DBean realmGet$d() {
        return d;
    }

    @Override
    public EBean realmGet$e() {
        return e;
    }

    @Override
    public FBean realmGet$f() {
        return f;
    }

    @Override
    public GBean realmGet$g() {
        return g;
    }

    /**
     * Setters accept null, which clears the reference.
     */
    @Override
    public void realmSet$a(ABean a) {
        this.a = a;
    }

    @Override
    public void realmSet$b(BBean b) {
        this.b= b;
    }

    @Override
    public void realmSet$c(CBean c) {
        this.c = c;
    }

    @Override
    public void realmSet$d(DBean d) {
        this.d= d;
    }

    @Override
    public void realmSet$e(EBean e) {
        this.e = e;
    }

    @Override
    public void realmSet$f(FBean f) {
        this.f = f;
    }

    @Override
    public void realmSet$g(GBean g) {
        this.g= g;
    }
}
