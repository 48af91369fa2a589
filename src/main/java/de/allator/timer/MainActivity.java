/*
 * Declares an Android activity that adds nothing to Capacitor's BridgeActivity.
 */
package de.allator.timer;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
