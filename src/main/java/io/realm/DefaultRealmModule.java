package io.realm;

import io.realm.annotations.RealmModule;

/**
 * The module of all the app's model classes. Realm finds its mediator, DefaultRealmModuleMediator, by
 * this class's name.
 */
@RealmModule(allClasses = true)
public class DefaultRealmModule {
}
