/*
 * A thread that waits splash.delay milliseconds on its own monitor, then finishes the splash
 * activity and starts the dashboard activity looked up in ActivityRegistry.
 */
package com.branetix.bomb;

import android.content.Intent;

final class SplashTimer extends Thread {

	final SplashActivity splash;
	private final SplashActivity next;

	SplashTimer(SplashActivity splash, SplashActivity next) {
		this.splash = splash;
		this.next = next;
	}

	@Override
	public final void run() {
		try {
			synchronized (this) {
				wait(splash.delay);
			}
		}
		catch (InterruptedException ex) {
			return;
		}
		finally {
			// This finally block also runs after the interrupt-triggered return, so the dashboard
			// opens either way.
			launchDashboard();
			Thread.currentThread().interrupt();
		}
	}
	
	private void launchDashboard() {
		splash.finish();
		splash.startActivity(new Intent(next,
			ActivityRegistry.getActivityClass(GameType.DASHBOARD)));
	}
}
