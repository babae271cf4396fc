package io.realm;

import java.io.File;

import io.realm.internal.RealmProxyMediator;

/**
 * Stand-in for Realm's RealmConfiguration (the in-memory io.realm stand-in, see Realm): the file name of a
 * Realm under the app's files folder, and the module (io.realm.DefaultRealmModule) whose mediator serves it.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String path;

    private RealmConfiguration(Builder builder) {
        this.path = new File(builder.folder, builder.fileName).getAbsolutePath();
    }

    public String getPath() {
        return path;
    }

    /** The mediator of the default module, found by name as Realm finds it. */
    RealmProxyMediator getSchemaMediator() {
        try {
            Class<?> module = Class.forName("io.realm.DefaultRealmModule");
            java.lang.reflect.Constructor<?> constructor =
                    Class.forName(module.getName() + "Mediator").getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not find io.realm.DefaultRealmModuleMediator", e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmConfiguration && path.equals(((RealmConfiguration) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    public static class Builder {
        private final File folder;
        private String fileName = DEFAULT_REALM_NAME;

        public Builder() {
            this.folder = Realm.applicationContext().getFilesDir();
        }

        public Builder name(String fileName) {
            if (fileName == null || fileName.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = fileName;
            return this;
        }

        /** An in-memory Realm is made anew with each process, so it never needs a migration. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
