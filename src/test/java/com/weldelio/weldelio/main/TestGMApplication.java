package com.weldelio.weldelio.main;

/**
 * The tests' application: GMApplication as it is, but onTerminate, which Robolectric calls after
 * every test, does not end the test JVM.
 */
public class TestGMApplication extends GMApplication {

    /**
     * Robolectric uses this class instead of GMApplication because its name is Test plus that
     * class's name.
     */
    @Override
    public void onTerminate() {
    }
}
