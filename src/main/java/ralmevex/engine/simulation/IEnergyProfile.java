/*
 * Energy store contract: a fixed rate, level bounds, a current level, harvesting and consumption.
 */
package ralmevex.engine.simulation;

public interface IEnergyProfile {
	double getPowerRate();
	double getMaxEnergyLevel();
	double getMinEnergyLevel();
	double getStartEnergyLevel();
	double getEnergyLevel();
	void harvest();
	void consume(double energy);
}
