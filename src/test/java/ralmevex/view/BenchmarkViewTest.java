/*
 * Checks that edits in the benchmark view's settings panel reach the view model it is bound to.
 * The type helper commits text the way focus loss would, so unparsable input leaves the last valid
 * value in place.
 */
package ralmevex.view;

import static org.junit.Assert.*;

import java.awt.Container;
import java.text.ParseException;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;

import org.junit.Test;

import ralmevex.service.viewmodel.BenchmarkViewModel;

public class BenchmarkViewTest {

	// As a user leaving the field would.
	private static void type(Container settings, int index, String text) {
		JFormattedTextField field = (JFormattedTextField) settings.getComponent(index);
		field.setText(text);
		try {
			field.commitEdit();
		} catch (ParseException e) {
		}
	}

	@Test
	public void editsReachTheBoundViewModelOnly() {
		BenchmarkViewModel viewModel = new BenchmarkViewModel();
		BenchmarkView view = new BenchmarkView();
		viewModel.setView(view);
		Container settings = (Container) view.getComponent(0);
		type(settings, 1, "tasks.xml");
		type(settings, 3, "40");
		// The text 4o fails to parse, so the duration stays at 40.
		type(settings, 3, "4o");
		((JCheckBox) settings.getComponent(8)).doClick();
		assertEquals("tasks.xml", viewModel.getSystemsFile());
		assertEquals(40, viewModel.getDuration());
		assertFalse(viewModel.isHardRealtime());
		assertTrue(viewModel.getIsContentChanged());

		// Rebinding to a new view detaches the old panel, so the processor count typed there keeps
		// the model at 1.
		viewModel.setView(new BenchmarkView());
		type(settings, 5, "3");
		assertEquals(1, viewModel.getNbProc());
	}
}
