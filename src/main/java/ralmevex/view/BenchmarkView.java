/*
 * Swing front end of the benchmark: setDataContext lays out settings fields, a start button, three
 * tables and a progress bar around a BenchmarkViewModel. Edits go into the view's property map
 * through setProperty under each field's label name, while view model events refresh the
 * settings-changed label and a scenario row selection swaps in that scenario's task set results.
 */
package ralmevex.view;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.DefaultFormatter;

import ralmevex.framework.view.AbstractView;
import ralmevex.framework.viewmodel.AbstractViewModel;
import ralmevex.service.model.Scenario;
import ralmevex.service.viewmodel.BenchmarkViewModel;

public class BenchmarkView extends AbstractView {

	public static void main(String[] args) {
		// The frame is built on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				BenchmarkView view = new BenchmarkView();
				new BenchmarkViewModel().setView(view);
				JFrame frame = new JFrame("Benchmark");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.add(view);
				frame.setSize(900, 750);
				frame.setVisible(true);
			}
		});
	}

	@Override
	public void setDataContext(AbstractViewModel dataContext) {
		final BenchmarkViewModel viewModel = (BenchmarkViewModel) dataContext;
		setLayout(new BorderLayout());
		// Two columns: each label sits to the left of its field, while check boxes fill cells
		// alone.
		JPanel settings = new JPanel(new GridLayout(0, 2));
		addField(settings, "SystemsFile", viewModel.getSystemsFile());
		addField(settings, "Duration", viewModel.getDuration());
		addField(settings, "NbProc", viewModel.getNbProc());
		addCheckBox(settings, "Debug", viewModel.getDebug());
		addCheckBox(settings, "IsEnergyAware", viewModel.getIsEnergyAware());
		addCheckBox(settings, "HardRealtime", viewModel.isHardRealtime());
		final JLabel changed = new JLabel("Settings changed");
		changed.setVisible(viewModel.getIsContentChanged());
		// Any view model property event refreshes the label, whatever its name.
		viewModel.addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				changed.setVisible(viewModel.getIsContentChanged());
			}
		});
		JButton start = new JButton("Start");
		// The view model supplies the start action as an ActionListener.
		start.addActionListener(viewModel.getStartSimulationCommand());
		settings.add(changed);
		settings.add(start);
		add(settings, BorderLayout.NORTH);

		final JTable scenarios = new JTable(viewModel.getScenariosTableModel());
		final JTable sets = new JTable();
		scenarios.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				List<Scenario> all = viewModel.getScenariosModel().getAll();
				int row = scenarios.getSelectedRow();
				// Rows map to scenarios by index; when the store is shorter, or nothing is
				// selected and the row is -1, the sets table keeps its current model.
				if (row >= 0 && row < all.size())
					sets.setModel(all.get(row).getSetsModel());
			}
		});
		JPanel tables = new JPanel(new GridLayout(0, 1));
		tables.add(new JScrollPane(new JTable(viewModel.getPoliciesModel())));
		tables.add(new JScrollPane(scenarios));
		tables.add(new JScrollPane(sets));
		add(tables, BorderLayout.CENTER);
		// The progress bar shares the view model's range model, so its updates show directly.
		add(new JProgressBar(viewModel.getGlobalProgressModel()), BorderLayout.SOUTH);
	}

	// Commits only a value of its type, on Enter or when it loses the focus.
	private void addField(JPanel panel, final String name, Object value) {
		JFormattedTextField field = new JFormattedTextField(new DefaultFormatter());
		// Set before the listener is added, so the initial value is not echoed back through
		// setProperty.
		field.setValue(value);
		field.addPropertyChangeListener("value", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// A committed value is stored under the field's label name and fired to the view's
				// listeners.
				setProperty(name, evt.getNewValue());
			}
		});
		panel.add(new JLabel(name));
		panel.add(field);
	}

	private void addCheckBox(JPanel panel, final String name, boolean selected) {
		final JCheckBox box = new JCheckBox(name, selected);
		box.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Sends the new Boolean state under the box's label name on each user click.
				setProperty(name, box.isSelected());
			}
		});
		panel.add(box);
	}
}
