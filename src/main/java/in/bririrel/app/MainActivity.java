/*
 * Declares the app's activity, taking all behavior from Capacitor's BridgeActivity.
 */
package in.bririrel.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing, so BridgeActivity's defaults apply.
 */
public class MainActivity extends BridgeActivity {}
