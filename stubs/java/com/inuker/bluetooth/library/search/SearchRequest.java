package com.inuker.bluetooth.library.search;

/** Stand-in for BluetoothKit's SearchRequest: a BLE scan of some rounds of a given length. */
public class SearchRequest {
    public final int duration;
    public final int times;

    SearchRequest(int duration, int times) {
        this.duration = duration;
        this.times = times;
    }

    /** The request's builder. */
    public static class Builder {
        private int duration = 10000;
        private int times = 1;

        /** Scans for BLE devices for duration ms, times rounds in a row. */
        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration, times);
        }
    }
}
