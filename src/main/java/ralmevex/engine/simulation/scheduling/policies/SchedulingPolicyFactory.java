/*
 * Builds a new policy for each call, the kinds differing only in their allows rule; other names
 * throw IllegalArgumentException.
 */
package ralmevex.engine.simulation.scheduling.policies;

import ralmevex.engine.simulation.ISchedulingPolicy;

public class SchedulingPolicyFactory {

	public static ISchedulingPolicy getInstance(String name) {
		switch (name) {
		case "PFP_ASAP_DM":
			return new AbstractFixedPriorityPolicy(name) {
				@Override
				protected boolean allows(boolean enoughEnergy, boolean batteryFull, int slack) {
					// Only the energy check in canExecute limits it.
					return true;
				}
			};
		case "PFP_ALAP_DM":
			return new AbstractFixedPriorityPolicy(name) {
				@Override
				protected boolean allows(boolean enoughEnergy, boolean batteryFull, int slack) {
					// Delays work until some deadline leaves no slack or the battery is full.
					return slack <= 0 || batteryFull;
				}
			};
		case "PFP_ST_DM":
			// Once energy runs short, it recharges until full or the slack is 0.
			return new AbstractFixedPriorityPolicy(name) {
				private boolean recharging;

				@Override
				protected boolean allows(boolean enoughEnergy, boolean batteryFull, int slack) {
					// The flag lives in this instance, so it carries across every job and date
					// this policy judges.
					recharging = recharging ? !batteryFull && slack > 0 : !enoughEnergy;
					return !recharging;
				}
			};
		default:
			throw new IllegalArgumentException("unknown scheduling policy " + name);
		}
	}
}
