/*
 * Table of policy names with raw parameter text; getAll builds a fresh policy per row, so no state
 * carries over between calls.
 */
package ralmevex.service.model;

import java.util.ArrayList;
import java.util.List;

import ralmevex.engine.simulation.ISchedulingPolicy;
import ralmevex.engine.simulation.scheduling.policies.SchedulingPolicyFactory;

public class PoliciesTableModel extends AbstractRowsTableModel {

	public PoliciesTableModel() {
		super("Policy", "Parameters");
	}

	public void addPolicy(String name, String parameters) {
		addRow(name, parameters);
	}

	public List<ISchedulingPolicy> getAll(int duration) {
		List<ISchedulingPolicy> policies = new ArrayList<>();
		for (Object[] row : rows) {
			ISchedulingPolicy policy = SchedulingPolicyFactory.getInstance((String) row[0]);
			List<Integer> parameters = new ArrayList<>();
			// Splits on spaces and commas: "3, 5 7" gives [3, 5, 7], and the empty token from a
			// leading separator or blank text is skipped.
			for (String value : ((String) row[1]).split("[\\s,]+"))
				if (!value.isEmpty())
					parameters.add(Integer.valueOf(value));
			policy.setParameters(parameters);
			policies.add(policy);
		}
		return policies;
	}
}
