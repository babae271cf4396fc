/*
 * Realm reaches ShoppingData's stored fields through these pairs; most hold other models, as
 * RealmLists or a single linked ShufflingBean1, beside an int flag and two Strings.
 */
package io.realm;

import solrato.realm.bean.InformationTypesBean;
import solrato.realm.bean.RecommendedreadBean;
import solrato.realm.bean.ShoppingAdvertBean;
import solrato.realm.bean.ShufflingBean1;
import solrato.realm.bean.SlideshowListBean;

public interface ShoppingDataRealmProxyInterface {
    /**
     * Each RealmList element type here has its own proxy interface in this package, such as
     * ShoppingAdvertBeanRealmProxyInterface for the adverts.
     */
    public RealmList<ShoppingAdvertBean> realmGet$advertisement();

    public void realmSet$advertisement(RealmList<ShoppingAdvertBean> advertisement);

    public ShufflingBean1 realmGet$shuffling();

    /**
     * The parameter is named shufflingBean but the field is shuffling; the accessor's name, not
     * the parameter's, is what names the field.
     */
    public void realmSet$shuffling(ShufflingBean1 shufflingBean);

    public RealmList<InformationTypesBean> realmGet$informationTypes();

    public void realmSet$informationTypes(RealmList<InformationTypesBean> informationTypes);

    public RealmList<RecommendedreadBean> realmGet$informations();

    public void realmSet$informations(RealmList<RecommendedreadBean> informations);

    public int realmGet$isShowSlide();

    public void realmSet$isShowSlide(int isShowSlide);

    public RealmList<SlideshowListBean> realmGet$slideshowList();

    public void realmSet$slideshowList(RealmList<SlideshowListBean> slideshowList);

    public String realmGet$shareUrl();

    public void realmSet$shareUrl(String shareUrl);

    public String realmGet$maxSearch();

    public void realmSet$maxSearch(String maxSearch);
}
