package it.obvetro.mylife;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the paused main looper, where Volley delivers its answers, a frame (16 ms) at a time until a
 * condition holds.
 */
public final class Idle {

    private Idle() {
    }

    public static void until(BooleanSupplier done) {
        // A 15-second wall-clock limit turns a hang into a failed test.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // A frame runs before each check, so even a condition that already holds lets queued
            // work run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                // Real time lets Volley's background threads post their answers to the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
