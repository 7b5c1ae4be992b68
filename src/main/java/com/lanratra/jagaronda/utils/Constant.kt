/*
 * Holds one compile-time String constant, inlined wherever it is referenced.
 */
package com.lanratra.jagaronda.utils

const val FCM_NOTIFICATION_KEY = "YOUR_FCM_NOTIFICATION_KEY"
