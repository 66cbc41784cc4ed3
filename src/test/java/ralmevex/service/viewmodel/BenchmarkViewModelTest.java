/*
 * Drives the benchmark view model headlessly and checks the files and models it produces. The run
 * helper points user.home at a fresh folder, starts the simulation command and polls until one
 * results directory holds a complete all_results.gnuplot. The tests then read the averages, plots,
 * progress and debug rows written there.
 */
package ralmevex.service.viewmodel;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.BoundedRangeModel;
import javax.swing.table.TableModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ralmevex.framework.concurrency.Consumer;
import ralmevex.service.model.TasksSetsTableModel.Result;

public class BenchmarkViewModelTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File write(String name, String text) throws Exception {
		File file = new File(folder.getRoot(), name);
		Files.writeString(file.toPath(), text);
		return file;
	}

	private static String read(File results, String name) throws Exception {
		return Files.readString(new File(results, name).toPath());
	}

	private File run(BenchmarkViewModel viewModel, String systemsFile) throws Exception {
		File home = folder.newFolder();
		// The results directory is created under user.home, so a fresh home makes it the only
		// entry to find.
		System.setProperty("user.home", home.getPath());
		viewModel.setSystemsFile(systemsFile);
		viewModel.setDuration(40);
		viewModel.getStartSimulationCommand().actionPerformed(null);
		// The check runs at most 400 times, 50 ms apart, so about 20 seconds in total.
		for (int i = 0; i < 400; i++, Thread.sleep(50)) {
			File[] results = home.listFiles();
			if (results.length == 1 && new File(results[0], "all_results.gnuplot").exists()
					&& read(results[0], "all_results.gnuplot").split("results3D_").length == 7)
				return results[0];
		}
		throw new AssertionError();
	}

	@Test
	public void runWritesAveragesAndPlotsFromPathAndUrl() throws Exception {
		File txt = write("sets.txt", "1 5 4 4\n3 3 4 2\n");
		// The systems file is given both as a plain path and as a file URI.
		for (String systemsFile : new String[] { txt.getPath(), txt.toURI().toString() }) {
			BenchmarkViewModel viewModel = new BenchmarkViewModel();
			File results = run(viewModel, systemsFile);
			BoundedRangeModel progress = viewModel.getGlobalProgressModel();
			assertEquals("36/36", progress.getValue() + "/" + progress.getMaximum());
			assertEquals(6 + 6 + 2 + 3, results.list().length);
			assertTrue(read(results, "results_per_scenario.gnuplot").contains("ti col, '' using 3:xtic(1) ti col\n"));
			// One of the two tasksets misses its deadline, so each of the three policies averages
			// 0.5 misses.
			assertEquals("policy\tdeadlineMisses\tenergyFailures\nPFP_ALAP_DM\t0.5\t0.0\nPFP_ST_DM\t0.5\t0.0\nPFP_ASAP_DM\t0.5\t0.0\n",
					read(results, "results_50.0_15.0.data"));
			assertTrue(read(results, "results_deadlineMisses.data").startsWith("policy\t50.0_15.0\t"));
		}
	}

	@Test
	public void debugRowsGiveEachOutcome() throws Exception {
		BenchmarkViewModel viewModel = new BenchmarkViewModel();
		viewModel.setDebug(true);
		viewModel.setIsEnergyAware(false);
		// In file order, the three sets should succeed, miss a deadline (cost 3, deadline 2) and
		// run out of energy (100 energy units with energy awareness off).
		run(viewModel, write("sets.txt", "1 5 4 4\n3 3 4 2\n1 100 4 4\n").getPath());
		TableModel rows = viewModel.getScenariosModel().getAll().get(0).getSetsModel();
		// Three policies for each of the three sets give nine rows, and column 5 holds each row's
		// outcome.
		assertEquals(3 * 3, rows.getRowCount());
		assertEquals(Result.SUCCESS, rows.getValueAt(0, 5));
		assertEquals(Result.DEADLINE_MISSED, rows.getValueAt(1, 5));
		assertEquals(Result.ENERGY_FAILURE, rows.getValueAt(2, 5));
	}

	@Test
	public void missingFileEndsTheRun() throws Exception {
		BenchmarkViewModel viewModel = new BenchmarkViewModel();
		viewModel.setSystemsFile(folder.getRoot() + "/missing.txt");
		viewModel.getStartSimulationCommand().actionPerformed(null);
		// After the missing file is found, no Consumer thread may stay alive, so the run ended
		// instead of waiting for input.
		Thread.sleep(2000);
		for (Thread thread : Thread.getAllStackTraces().keySet())
			assertFalse(thread instanceof Consumer);
	}
}
