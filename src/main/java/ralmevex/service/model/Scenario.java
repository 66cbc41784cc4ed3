/*
 * One energy setting under test: it owns a profile, a table of per-task-set results and, per
 * policy name, sums of each activated criterion. saveResults divides those sums by systemsCount,
 * which callers set, and writes them along with a gnuplot script.
 */
package ralmevex.service.model;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import ralmevex.engine.simulation.IEnergyProfile;
import ralmevex.engine.simulation.SimulationParameters;
import ralmevex.engine.simulation.statistics.StatisticsManager;

public class Scenario {

	private final IEnergyProfile profile;
	private final TasksSetsTableModel setsModel = new TasksSetsTableModel();
	private final Map<String, double[]> sums = new LinkedHashMap<>();
	private int systemsCount;

	public Scenario(IEnergyProfile profile) {
		this.profile = profile;
	}

	public String getScenarioName() {
		// Example: maximum 100.0 and rate 2.5 give 100.0_2.5, which also names the output files.
		return profile.getMaxEnergyLevel() + "_" + profile.getPowerRate();
	}

	public IEnergyProfile getProfile() {
		return profile;
	}

	public TasksSetsTableModel getSetsModel() {
		return setsModel;
	}

	public int getSystemsCount() {
		return systemsCount;
	}

	public void setSystemsCount(int systemsCount) {
		this.systemsCount = systemsCount;
	}

	/**
	 * Synchronized so concurrent runs can add to the same sums.
	 */
	public synchronized void updatePolicyStats(SimulationParameters parameters, StatisticsManager statistics) {
		String[] criteria = StatisticsManager.getActivatedCriteria();
		// Array slots follow the order of getActivatedCriteria, which the header in saveResults
		// also uses.
		double[] policySums = sums.computeIfAbsent(parameters.getSchedulingPolicy().getPolicyName(), name -> new double[criteria.length]);
		for (int i = 0; i < criteria.length; i++)
			policySums[i] += ((Number) statistics.getValue(criteria[i])).doubleValue();
	}

	public synchronized void saveResults(String path) throws IOException {
		String name = getScenarioName();
		try (Writer writer = new FileWriter(path + "/results_" + name + ".data")) {
			writer.write("policy");
			for (String criterion : StatisticsManager.getActivatedCriteria())
				writer.write("\t" + criterion);
			for (Map.Entry<String, double[]> policy : sums.entrySet()) {
				writer.write("\n" + policy.getKey());
				// With systemsCount still 0, the averages print as NaN or Infinity.
				for (double sum : policy.getValue())
					writer.write("\t" + sum / systemsCount);
			}
			writer.write("\n");
		}
		try (Writer writer = new FileWriter(path + "/results3D_" + name + ".gnuplot")) {
			// The script names the data file without a directory, so gnuplot must run from the
			// output directory.
			writer.write("splot 'results_" + name + ".data' matrix columnheaders rowheaders with impulses lw 5 notitle\n");
		}
	}
}
