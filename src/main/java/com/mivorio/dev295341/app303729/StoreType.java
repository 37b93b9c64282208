package com.mivorio.dev295341.app303729;

public enum StoreType {
    GOOGLE_PLAY(0), AMAZON_APP_STORE(1);

    private final int code;

    StoreType(int storeCode) {
        this.code = storeCode;
    }

    // The store whose code is 0 is the one this build targets.
    public static StoreType detect() {
        // Checked in declaration order; GOOGLE_PLAY is also the default when no code is 0.
        return GOOGLE_PLAY.code == 0 ? GOOGLE_PLAY : AMAZON_APP_STORE.code == 0 ? AMAZON_APP_STORE : GOOGLE_PLAY;
    }
}
