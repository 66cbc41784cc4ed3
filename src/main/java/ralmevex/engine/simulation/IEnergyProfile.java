package ralmevex.engine.simulation;

/**
 * An energy source and its battery; the level starts at the start level.
 */
public interface IEnergyProfile {
	double getPowerRate();

	double getMaxEnergyLevel();

	double getMinEnergyLevel();

	double getStartEnergyLevel();

	double getEnergyLevel();

	/** Adds one time unit of harvested energy, capped at the maximum level. */
	void harvest();

	void consume(double energy);
}
