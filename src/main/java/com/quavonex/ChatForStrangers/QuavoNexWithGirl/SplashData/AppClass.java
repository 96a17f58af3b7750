/*
 * Application subclass with no members, adding nothing to the base class.
 */
package com.quavonex.ChatForStrangers.QuavoNexWithGirl.SplashData;

import android.app.Application;

public class AppClass extends Application {
}
