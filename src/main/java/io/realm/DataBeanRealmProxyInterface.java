package io.realm;

import solrato.realm.bean.InformationBean;

public interface DataBeanRealmProxyInterface {
  /**
   * These fields use the same names as in ShoppingDataRealmProxyInterface, but the list holds InformationBean elements.
   */
  public RealmList<InformationBean> realmGet$informations();

    public void realmSet$informations(RealmList<InformationBean> informations);

    public String realmGet$shareUrl();

    public void realmSet$shareUrl(String shareUrl);

    public String realmGet$shareVideoUrl();

    public void realmSet$shareVideoUrl(String shareVideoUrl);



}
