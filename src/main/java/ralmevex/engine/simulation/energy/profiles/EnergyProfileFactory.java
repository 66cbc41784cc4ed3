/*
 * Maps a profile name to an instance; both accepted names yield the same DefaultEnergyProfile, and
 * any other name throws IllegalArgumentException.
 */
package ralmevex.engine.simulation.energy.profiles;

import ralmevex.engine.simulation.IEnergyProfile;

public class EnergyProfileFactory {

	public static IEnergyProfile getInstance(String name, double powerRate, double maxEnergyLevel, double minEnergyLevel, double startEnergyLevel) {
		if (!name.equals("defaultEnergyProfile") && !name.equals("constant"))
			throw new IllegalArgumentException("unknown energy profile " + name);
		return new DefaultEnergyProfile(powerRate, maxEnergyLevel, minEnergyLevel, startEnergyLevel);
	}
}
