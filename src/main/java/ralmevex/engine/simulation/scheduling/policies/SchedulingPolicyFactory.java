package ralmevex.engine.simulation.scheduling.policies;

import ralmevex.engine.simulation.ISchedulingPolicy;

public class SchedulingPolicyFactory {

	public static ISchedulingPolicy getInstance(String name) {
		switch (name) {
		case "PFP_ASAP_DM":
			// Runs as soon as possible.
			return new AbstractFixedPriorityPolicy(name) {
				@Override
				protected boolean allows(boolean enoughEnergy, boolean batteryFull, int slack) {
					return true;
				}
			};
		case "PFP_ALAP_DM":
			// Waits, recharging, as late as it can.
			return new AbstractFixedPriorityPolicy(name) {
				@Override
				protected boolean allows(boolean enoughEnergy, boolean batteryFull, int slack) {
					return slack <= 0 || batteryFull;
				}
			};
		case "PFP_ST_DM":
			// As soon as possible, but once energy runs short it recharges until the battery is
			// full or the slack is 0.
			return new AbstractFixedPriorityPolicy(name) {
				private boolean recharging;

				@Override
				protected boolean allows(boolean enoughEnergy, boolean batteryFull, int slack) {
					recharging = recharging ? !batteryFull && slack > 0 : !enoughEnergy;
					return !recharging;
				}
			};
		default:
			throw new IllegalArgumentException("unknown scheduling policy " + name);
		}
	}
}
