/*
 * Accumulates one statistics criterion, the one named by this metric, per policy and scenario,
 * then writes a tab-separated table of averages with one row per policy and one column per
 * scenario.
 */
package ralmevex.service.model;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import ralmevex.engine.simulation.statistics.StatisticsManager;

public class Metric {

	private final String name;
	private final Map<String, Map<Scenario, Double>> sums = new LinkedHashMap<>();

	public Metric(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public synchronized void updatePolicyStats(Scenario scenario, String policyName, StatisticsManager statistics) {
		sums.computeIfAbsent(policyName, policy -> new LinkedHashMap<>()).merge(scenario, ((Number) statistics.getValue(name)).doubleValue(), Double::sum);
	}

	public synchronized void saveResults(String path) throws IOException {
		try (Writer writer = new FileWriter(path + "/results_" + name + ".data")) {
			writer.write("policy");
			// Headers come from the first policy's scenarios, so columns line up only when every
			// policy saw the same scenarios in the same order.
			if (!sums.isEmpty())
				for (Scenario scenario : sums.values().iterator().next().keySet())
					writer.write("\t" + scenario.getScenarioName());
			for (Map.Entry<String, Map<Scenario, Double>> policy : sums.entrySet()) {
				writer.write("\n" + policy.getKey());
				// Average over systems: a sum of 6 over 3 systems writes 2.0.
				for (Map.Entry<Scenario, Double> scenario : policy.getValue().entrySet())
					writer.write("\t" + scenario.getValue() / scenario.getKey().getSystemsCount());
			}
			writer.write("\n");
		}
	}
}
