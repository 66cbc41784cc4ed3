/*
 * Energy store with a fixed per-unit harvest rate and fixed level bounds; only the current level
 * changes after construction.
 */
package ralmevex.engine.simulation.energy.profiles;

import ralmevex.engine.simulation.IEnergyProfile;

public class DefaultEnergyProfile implements IEnergyProfile {

	private final double powerRate, maxEnergyLevel, minEnergyLevel, startEnergyLevel;
	private double energyLevel;

	public DefaultEnergyProfile(double powerRate, double maxEnergyLevel, double minEnergyLevel, double startEnergyLevel) {
		this.powerRate = powerRate;
		this.maxEnergyLevel = maxEnergyLevel;
		this.minEnergyLevel = minEnergyLevel;
		this.startEnergyLevel = startEnergyLevel;
		this.energyLevel = startEnergyLevel;
	}

	@Override
	public double getPowerRate() {
		return powerRate;
	}

	@Override
	public double getMaxEnergyLevel() {
		return maxEnergyLevel;
	}

	@Override
	public double getMinEnergyLevel() {
		return minEnergyLevel;
	}

	@Override
	public double getStartEnergyLevel() {
		return startEnergyLevel;
	}

	@Override
	public double getEnergyLevel() {
		return energyLevel;
	}

	@Override
	public void harvest() {
		// Clamped at the maximum: with max 10, level 9 and rate 3, the level becomes 10, not 12.
		energyLevel = Math.min(maxEnergyLevel, energyLevel + powerRate);
	}

	@Override
	public void consume(double energy) {
		// Not clamped, so the level may fall below the minimum or below zero; Simulation compares
		// it with the minimum afterwards.
		energyLevel -= energy;
	}

	@Override
	public String toString() {
		// Shows only the rate and the maximum.
		return powerRate + " " + maxEnergyLevel;
	}
}
