package com.norterix.baselib.net.mock

/**
 * Settings for mocked network responses
 */
class MockConfig {

    /**
     * These are compile-time constants inlined into callers, so changing one means rebuilding
     * them.
     */
    companion object {
        const val DELAY_TIME = 1L
        const val FAILURE_RATE = 100
        const val VARIANT_RATE = 5
    }
}
