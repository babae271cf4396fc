package io.realm;

/**
 * String accessors for the StepBean fields, implemented by StepBeanRealmProxy.
 */
public interface StepBeanRealmProxyInterface {
    public String realmGet$stepNumber();
    public String realmGet$title();
    public String realmGet$url();
    public void realmSet$stepNumber(String value);
    public void realmSet$title(String value);
    public void realmSet$url(String value);
}
