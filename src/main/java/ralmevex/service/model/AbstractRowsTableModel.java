/*
 * Swing table model over a list of row arrays with fixed column names; subclasses add rows, and
 * the copy-on-write list lets readers iterate while rows are added.
 */
package ralmevex.service.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.table.AbstractTableModel;

public abstract class AbstractRowsTableModel extends AbstractTableModel {

	private final String[] columns;
	protected final List<Object[]> rows = new CopyOnWriteArrayList<>();

	protected AbstractRowsTableModel(String... columns) {
		this.columns = columns;
	}

	protected void addRow(Object... row) {
		rows.add(row);
		// The new row is always last, so only that index is reported.
		fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
	}

	@Override
	public int getRowCount() {
		return rows.size();
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public String getColumnName(int column) {
		return columns[column];
	}

	@Override
	public Object getValueAt(int row, int column) {
		return rows.get(row)[column];
	}
}
