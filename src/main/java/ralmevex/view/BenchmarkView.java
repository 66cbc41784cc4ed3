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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import ralmevex.framework.view.AbstractView;
import ralmevex.framework.viewmodel.AbstractViewModel;
import ralmevex.service.model.Scenario;
import ralmevex.service.viewmodel.BenchmarkViewModel;

/**
 * The benchmark window: the settings, the policies and scenarios tables, the debug rows of the
 * selected scenario, the progress bar and the Start button.
 */
public class BenchmarkView extends AbstractView {

	public static void main(String[] args) {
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
		removeAll();
		setLayout(new BorderLayout());
		JPanel settings = new JPanel(new GridLayout(0, 2));
		addField(settings, "SystemsFile", viewModel.getSystemsFile(), false);
		addField(settings, "Duration", viewModel.getDuration(), true);
		addField(settings, "NbProc", viewModel.getNbProc(), true);
		addCheckBox(settings, "Debug", viewModel.getDebug());
		addCheckBox(settings, "IsEnergyAware", viewModel.getIsEnergyAware());
		addCheckBox(settings, "HardRealtime", viewModel.isHardRealtime());
		final JLabel changed = new JLabel("Settings changed since the last start");
		changed.setName("IsContentChanged");
		changed.setVisible(viewModel.getIsContentChanged());
		viewModel.addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if (evt.getPropertyName().equals("IsContentChanged"))
					changed.setVisible(viewModel.getIsContentChanged());
			}
		});
		JButton start = new JButton("Start");
		start.setName("Start");
		start.addActionListener(viewModel.getStartSimulationCommand());
		settings.add(changed);
		settings.add(start);
		add(settings, BorderLayout.NORTH);

		final JTable scenarios = new JTable(viewModel.getScenariosTableModel());
		final JTable sets = new JTable();
		sets.setName("Sets");
		// The scenarios of the last start stand in the table's order.
		scenarios.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				List<Scenario> all = viewModel.getScenariosModel().getAll();
				int row = scenarios.getSelectedRow();
				if (row >= 0 && row < all.size())
					sets.setModel(all.get(row).getSetsModel());
			}
		});
		scenarios.setName("Scenarios");
		JPanel tables = new JPanel(new GridLayout(0, 1));
		tables.add(new JScrollPane(new JTable(viewModel.getPoliciesModel())));
		tables.add(new JScrollPane(scenarios));
		tables.add(new JScrollPane(sets));
		add(tables, BorderLayout.CENTER);
		add(new JProgressBar(viewModel.getGlobalProgressModel()), BorderLayout.SOUTH);
	}

	private void addField(JPanel panel, final String name, Object value, final boolean number) {
		final JTextField field = new JTextField(String.valueOf(value), 30);
		field.setName(name);
		field.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				changedUpdate(e);
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				changedUpdate(e);
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				try {
					setProperty(name, number ? Integer.valueOf(field.getText().trim()) : field.getText());
				} catch (NumberFormatException ex) {
					// A value the field cannot take leaves the view model's value as it was.
				}
			}
		});
		panel.add(new JLabel(name));
		panel.add(field);
	}

	private void addCheckBox(JPanel panel, final String name, boolean selected) {
		final JCheckBox box = new JCheckBox(name, selected);
		box.setName(name);
		box.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				setProperty(name, box.isSelected());
			}
		});
		panel.add(box);
	}
}
