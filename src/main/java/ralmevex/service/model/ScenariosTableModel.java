/*
 * Table of energy settings; getAll turns each row into a Scenario with a freshly built profile, so
 * every call starts from the start level.
 */
package ralmevex.service.model;

import java.util.ArrayList;
import java.util.List;

import ralmevex.engine.simulation.energy.profiles.EnergyProfileFactory;

public class ScenariosTableModel extends AbstractRowsTableModel {

	public ScenariosTableModel() {
		super("Power rate", "Max energy level", "Min energy level", "Start energy level", "Start full", "Profile");
	}

	// startFull: the battery starts at its maximum level.
	public void addScenario(double powerRate, double maxEnergyLevel, double minEnergyLevel, double startEnergyLevel, boolean startFull, String profile) {
		addRow(powerRate, maxEnergyLevel, minEnergyLevel, startEnergyLevel, startFull, profile);
	}

	public List<Scenario> getAll(int duration) {
		List<Scenario> scenarios = new ArrayList<>();
		for (Object[] row : rows) {
			// The casts expect the boxed types that addScenario stores.
			double maxEnergyLevel = (Double) row[1];
			// startFull swaps in the maximum: max 50, start 10 and startFull true give a start
			// level of 50.
			scenarios.add(new Scenario(EnergyProfileFactory.getInstance((String) row[5], (Double) row[0], maxEnergyLevel, (Double) row[2],
					(Boolean) row[4] ? maxEnergyLevel : (Double) row[3])));
		}
		return scenarios;
	}
}
