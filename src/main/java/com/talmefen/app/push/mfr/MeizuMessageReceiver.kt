/*
 * Provides the MEIZU push receiver by subclassing the library receiver without changes.
 */
package com.talmefen.app.push.mfr

import org.android.agoo.mezu.MeizuPushReceiver

class MeizuMessageReceiver : MeizuPushReceiver()
