/*
 * Holds one shopping screen's data as a Realm model: four scalar fields, a nested ShufflingBean1
 * and four RealmList collections of other beans. Every public getter and setter forwards to a
 * realmGet$ or realmSet$ accessor, and only those accessors touch the private fields. On an
 * instance made with new, the accessors read and write the fields directly. A Realm proxy subclass
 * can override them, so the same public calls then reach stored data instead. The class also
 * implements Serializable, so an instance can be passed where a Serializable is required.
 */
package solrato.realm.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ShoppingDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ShoppingData extends RealmObject implements Serializable , ShoppingDataRealmProxyInterface {

    private String maxSearch;
    private String shareUrl;
    private ShufflingBean1 shuffling;
    /**
     * This is a primitive int, so an instance that never had setIsShowSlide called reports 0, the
     * same as an explicit 0.
     */
    private int isShowSlide;
    /**
     * The four list fields start as null on a new unmanaged instance, so callers must set them
     * before iterating or adding.
     */
    private RealmList<ShoppingAdvertBean> advertisement;
    private RealmList<InformationTypesBean> informationTypes;
    private RealmList<RecommendedreadBean> informations;
    private RealmList<SlideshowListBean> slideshowList;

    /**
     * For an object made with new, the instanceof check is false, so nothing is injected and the
     * fields below hold the data.
     */
    public ShoppingData() {
        // managed Realm proxies need their object context set up
        if(this instanceof  RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On an unmanaged instance this returns the same list object the matching setter stored, not a
     * copy.
     */
    public RealmList<ShoppingAdvertBean> getAdvertisement() {
        return realmGet$advertisement();
    }

    public RealmList<InformationTypesBean> getInformationTypes() {
        return realmGet$informationTypes();
    }

    public RealmList<RecommendedreadBean> getInformations() {
        return realmGet$informations();
    }

    public int getIsShowSlide() {
        return realmGet$isShowSlide();
    }

    public String getMaxSearch() {
        return realmGet$maxSearch();
    }

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public ShufflingBean1 getShuffling() {
        return realmGet$shuffling();
    }

    public RealmList<SlideshowListBean> getSlideshowList() {
        return realmGet$slideshowList();
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show through
     * getAdvertisement on an unmanaged instance.
     */
    public void setAdvertisement(RealmList<ShoppingAdvertBean> advertisement) {
        realmSet$advertisement(advertisement);
    }

    public void setInformationTypes(RealmList<InformationTypesBean> informationTypes) {
        realmSet$informationTypes(informationTypes);
    }

    public void setInformations(RealmList<RecommendedreadBean> informations) {
        realmSet$informations(informations);
    }

    public void setIsShowSlide(int isShowSlide) {
        realmSet$isShowSlide(isShowSlide);
    }

    public void setMaxSearch(String maxSearch) {
        realmSet$maxSearch(maxSearch);
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public void setShuffling(ShufflingBean1 shuffling) {
        realmSet$shuffling(shuffling);
    }

    public void setSlideshowList(RealmList<SlideshowListBean> slideshowList) {
        realmSet$slideshowList(slideshowList);
    }

    /**
     * The getters use the raw RealmList type, so the element type is not checked when reading.
     */
    @Override
    public RealmList realmGet$advertisement() {
        return advertisement;
    }

    @Override
    public RealmList realmGet$informationTypes() {
        return informationTypes;
    }

    @Override
    public RealmList realmGet$informations() {
        return informations;
    }

    @Override
    public int realmGet$isShowSlide() {
        return isShowSlide;
    }

    @Override
    public String realmGet$maxSearch() {
        return maxSearch;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public ShufflingBean1 realmGet$shuffling() {
        return shuffling;
    }

    @Override
    public RealmList realmGet$slideshowList() {
        return slideshowList;
    }

    /**
     * Accepts null, after which getAdvertisement returns null until another list is set.
     */
    @Override
    public void realmSet$advertisement(RealmList<ShoppingAdvertBean> advertisement) {
        this.advertisement = advertisement;
    }

    @Override
    public void realmSet$informationTypes(RealmList<InformationTypesBean> informationTypes) {
        this.informationTypes = informationTypes;
    }

    @Override
    public void realmSet$informations(RealmList<RecommendedreadBean> informations) {
        this.informations = informations;
    }

    @Override
    public void realmSet$isShowSlide(int isShowSlide) {
        this.isShowSlide = isShowSlide;
    }

    @Override
    public void realmSet$maxSearch(String maxSearch) {
        this.maxSearch = maxSearch;
    }

    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void realmSet$shuffling(ShufflingBean1 shuffling) {
        this.shuffling = shuffling;
    }

    @Override
    public void realmSet$slideshowList(RealmList<SlideshowListBean> slideshowList) {
        this.slideshowList = slideshowList;
    }
}
