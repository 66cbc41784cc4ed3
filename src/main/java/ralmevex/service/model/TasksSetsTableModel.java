/*
 * Result table with one row per task set id and policy name; updateEntry replaces a matching row
 * or appends one, and is synchronized so two updates for one key cannot both append.
 */
package ralmevex.service.model;

import ralmevex.engine.simulation.IEnergyProfile;
import ralmevex.engine.simulation.system.ITaskSet;

public class TasksSetsTableModel extends AbstractRowsTableModel {

	public enum Result {
		SUCCESS, ENERGY_FAILURE, DEADLINE_MISSED
	}

	public TasksSetsTableModel() {
		super("Id", "Policy", "Task set", "Energy profile", "Duration", "Result");
	}

	public synchronized void updateEntry(int id, String policyName, ITaskSet taskSet, IEnergyProfile profile, int duration, Result result) {
		Object[] row = { id, policyName, taskSet, profile, duration, result };
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i)[0].equals(id) && rows.get(i)[1].equals(policyName)) {
				rows.set(i, row);
				fireTableRowsUpdated(i, i);
				return;
			}
		}
		addRow(row);
	}
}
