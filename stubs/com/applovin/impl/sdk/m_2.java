// Stand-in for a shrunk AppLovin SDK internal (obfuscated com.applovin.impl.sdk.m_2) that an unused library
// copy in the app (DeferredTaskRunner) names; with no SDK, a does nothing.
package com.applovin.impl.sdk;

public class m_2 {
    public static void a(m_2 sdk, String value) {
    }
}
