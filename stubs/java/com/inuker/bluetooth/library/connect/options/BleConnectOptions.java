package com.inuker.bluetooth.library.connect.options;

/** Stand-in for BluetoothKit's connect options: retries and timeouts (ms) of connecting and of service discovery. */
public class BleConnectOptions {
    public final int connectRetry;
    public final int connectTimeout;
    public final int serviceDiscoverRetry;
    public final int serviceDiscoverTimeout;

    BleConnectOptions(Builder builder) {
        connectRetry = builder.connectRetry;
        connectTimeout = builder.connectTimeout;
        serviceDiscoverRetry = builder.serviceDiscoverRetry;
        serviceDiscoverTimeout = builder.serviceDiscoverTimeout;
    }

    /** The options' builder. */
    public static class Builder {
        private int connectRetry;
        private int connectTimeout = 30000;
        private int serviceDiscoverRetry;
        private int serviceDiscoverTimeout = 30000;

        public Builder setConnectRetry(int connectRetry) {
            this.connectRetry = connectRetry;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setServiceDiscoverRetry(int serviceDiscoverRetry) {
            this.serviceDiscoverRetry = serviceDiscoverRetry;
            return this;
        }

        public Builder setServiceDiscoverTimeout(int serviceDiscoverTimeout) {
            this.serviceDiscoverTimeout = serviceDiscoverTimeout;
            return this;
        }

        public BleConnectOptions build() {
            return new BleConnectOptions(this);
        }
    }
}
