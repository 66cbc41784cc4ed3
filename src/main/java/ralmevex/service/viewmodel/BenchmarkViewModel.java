/*
 * Runs a batch benchmark from a Swing view. The start command rebuilds the chart models from the
 * scenario table and the activated statistics criteria, then reads task sets from a file and
 * queues one simulation job per scenario, policy and task set to a MultiThreadProducer. A Consumer
 * folds each finished simulation into its scenario's and each metric's statistics and advances a
 * shared progress model. Once production is flagged finished and the consumed count reaches the
 * expected total, a null is produced to end the stream, and the consumer's finish listener writes
 * result files and gnuplot scripts under the user's home directory. A single property listener
 * copies view edits into this model and marks the content as changed.
 */
package ralmevex.service.viewmodel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.table.TableModel;

import ralmevex.engine.simulation.IEnergyProfile;
import ralmevex.engine.simulation.ISchedulingPolicy;
import ralmevex.engine.simulation.Simulation;
import ralmevex.engine.simulation.SimulationParameters;
import ralmevex.engine.simulation.energy.profiles.EnergyProfileFactory;
import ralmevex.engine.simulation.events.DeadlineMissedEvent;
import ralmevex.engine.simulation.events.EnergyFailureEvent;
import ralmevex.engine.simulation.events.EventVisitorAdapter;
import ralmevex.engine.simulation.io.many.ITasksetsReader;
import ralmevex.engine.simulation.io.many.TasksetsIOFactory;
import ralmevex.engine.simulation.scheduling.policies.SchedulingPolicyFactory;
import ralmevex.engine.simulation.statistics.StatisticsManager;
import ralmevex.engine.simulation.system.ITask;
import ralmevex.engine.simulation.system.ITaskSet;
import ralmevex.framework.concurrency.AbstractProducer;
import ralmevex.framework.concurrency.Consumer;
import ralmevex.framework.concurrency.IElementConsumedListener;
import ralmevex.framework.concurrency.MultiThreadProducer;
import ralmevex.framework.concurrency.QueueEntry;
import ralmevex.framework.view.AbstractView;
import ralmevex.framework.view.IView;
import ralmevex.framework.viewmodel.AbstractViewModel;
import ralmevex.service.model.IChartModel;
import ralmevex.service.model.Metric;
import ralmevex.service.model.MetricsChartModel;
import ralmevex.service.model.PoliciesTableModel;
import ralmevex.service.model.Scenario;
import ralmevex.service.model.ScenariosChartModel;
import ralmevex.service.model.ScenariosTableModel;
import ralmevex.service.model.TasksSetsTableModel;

public class BenchmarkViewModel extends AbstractViewModel{
	
	/**
	 * Set through setView; the property listener reads the changed values back from this view.
	 */
	private AbstractView view;
	
	/**
	 * Simulated duration. It is passed to getAll on both table models, into every
	 * SimulationParameters and into debug entries.
	 */
	private int duration = 2550;
	/**
	 * Set to true by any view property change and reset to false when a run starts.
	 */
	private boolean isContentChanged;
	private boolean isEnergyAware = true;
	private boolean isHardRealtime = true;
	private IChartModel<Scenario> scenariosModel = new ScenariosChartModel();
	private IChartModel<Metric> metricsModel = new MetricsChartModel();
	private final PoliciesTableModel policiesModel = new PoliciesTableModel();
	private final ScenariosTableModel scenariosTableModel = new ScenariosTableModel();
	
	/**
	 * Both are rebuilt inside each run's doInBackground. The consume callback reads producer to
	 * send the end marker, and done() reads consumer to interrupt it.
	 */
	private Consumer<Simulation> consumer;
	private AbstractProducer<Simulation> producer;
	private boolean debug = false;
	/**
	 * Treated as a URL when it contains "file:" or "jar:", otherwise as a file path whose ".xml"
	 * suffix selects the reader format.
	 */
	private String systemsFile = "C:\\Users\\jdoe\\workspace\\YARTISS\\yartiss-gui\\file.txt";
	private int nbProc =1;
	/**
	 * Each run resets the value to 0 and sets the maximum to the job count. The consumer then adds
	 * one per simulation.
	 */
	private final BoundedRangeModel globalProgressModel = new DefaultBoundedRangeModel(0, 0, 0, 100000000);	
	
	/**
	 * Seeds three policies, each with parameter string "1", and six constant-profile scenarios
	 * that differ only in their second argument, from 50 to 600.
	 */
	public BenchmarkViewModel() {
		policiesModel.addPolicy("PFP_ALAP_DM", "1");
		policiesModel.addPolicy("PFP_ST_DM", "1");
		policiesModel.addPolicy("PFP_ASAP_DM", "1");
		scenariosTableModel.addScenario(15, 50, 0, 0, true, "constant");
		scenariosTableModel.addScenario(15, 100, 0, 0, true, "constant");
		scenariosTableModel.addScenario(15, 200, 0, 0, true, "constant");
		scenariosTableModel.addScenario(15, 300, 0, 0, true, "constant");
		scenariosTableModel.addScenario(15, 400, 0, 0, true, "constant");
		scenariosTableModel.addScenario(15, 600, 0, 0, true, "constant");
		
	}

	@Override
	public IView getView() {
		return view;
	}

	/**
	 * The listener is detached from the old view before the swap; otherwise the old view would
	 * keep pushing its edits into this model.
	 */
	public void setView(AbstractView view) {
		unregisterViewListeners();
		this.view = view;
		view.setDataContext(this);
		registerViewListeners();
	}

	/**
	 * Takes the value from the view by property name rather than from the event, stores it with
	 * setProperty and flags unsaved changes.
	 */
	private PropertyChangeListener listener = new PropertyChangeListener() {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			Object value = view.getProperty(evt.getPropertyName());
			setProperty(evt.getPropertyName(), value);
			setIsContentChanged(true);
		}
	};
	
	
	
	private void unregisterViewListeners() {
		if (view != null)
			view.unregisterPropertyChangeListener(listener);
	}

	
	private void registerViewListeners() {
		if (view != null)
			view.registerPropertyChangeListener(listener);
	}
	
	
	public IChartModel<Scenario> getScenariosModel() {
		return scenariosModel;
	}

	
	public void setScenariosModel(IChartModel<Scenario> scenariosModel) {
		this.scenariosModel = scenariosModel;
		this.firePropertyChanged("ScenariosModel", scenariosModel, scenariosModel);
	}

	public IChartModel<Metric> getMetricsModel() {
		return metricsModel;
	}

	
	public TableModel getPoliciesModel() {
		return policiesModel;
	}

	
	public BoundedRangeModel getGlobalProgressModel() {
		return globalProgressModel;
	}

	
	public ScenariosTableModel getScenariosTableModel() {
		return scenariosTableModel;
	}

	
	public boolean getIsContentChanged() {
		return this.isContentChanged;
	}
	
	
	public void setIsContentChanged(boolean isContentChanged) {
		this.isContentChanged = isContentChanged;
		this.firePropertyChanged("IsContentChanged", isContentChanged, isContentChanged);
	}
	
	public boolean getDebug() {
		return this.debug;
	}
	
	public void setDebug(boolean debug) {
		this.debug = debug;
		this.firePropertyChanged("Debug", debug, debug);
	}

	
	public int getDuration() {
		return duration;
	}

	
	public void setDuration(int duration) {
		this.duration = duration;
		this.firePropertyChanged("Duration", duration, duration);
	}
	
	public int getNbProc() {
		return nbProc;
	}

	
	public void setNbProc(int nbProc) {
		this.nbProc = nbProc;
		this.firePropertyChanged("NbProc", nbProc, nbProc);
	}

	
	public boolean getIsEnergyAware() {
		return isEnergyAware;
	}

	
	public void setIsEnergyAware(boolean isEnergyAware) {
		this.isEnergyAware = isEnergyAware;
		this.firePropertyChanged("IsEnergyAware", isEnergyAware, isEnergyAware);
	}

	
	public boolean isHardRealtime() {
		return isHardRealtime;
	}

	
	public void setHardRealtime(boolean isHardRealtime) {
		this.isHardRealtime = isHardRealtime;
		this.firePropertyChanged("IsHardRealtime", isHardRealtime, isHardRealtime);
	}

	public String getSystemsFile() {
		return systemsFile;
	}

	public void setSystemsFile(String systemsFile) {
		this.systemsFile = systemsFile;
		this.firePropertyChanged("SystemsFile", systemsFile, systemsFile);
	}

	public ActionListener getStartSimulationCommand() {
		return startSimulationCommand;
	}
	
	/**
	 * Only the last recorded event is visited. The entry is keyed by task set id and policy name
	 * and reads SUCCESS unless that last event is an energy failure or a missed deadline.
	 */
	private void updateDebugResults(Simulation sim, Scenario scenario) {
		TasksSetsTableModel model = scenario.getSetsModel();
		EventsVisitor visitor = new EventsVisitor();
		sim.getStatistics().getLastEvent().accept(visitor);
		model.updateEntry(sim.getSimulationParameters().getTaskSet().getId(), sim.getSimulationParameters().getSchedulingPolicy().getPolicyName(), sim.getSimulationParameters().getTaskSet(), scenario.getProfile(), this.duration, visitor.result);
	}

	
	/**
	 * Starts at SUCCESS; only the two event types handled here change result.
	 */
	class EventsVisitor extends EventVisitorAdapter {
		public TasksSetsTableModel.Result result = TasksSetsTableModel.Result.SUCCESS;

		@Override
		public void visit(EnergyFailureEvent e) {
			result = TasksSetsTableModel.Result.ENERGY_FAILURE;
		}
		@Override
		public void visit(DeadlineMissedEvent e) {
			result = TasksSetsTableModel.Result.DEADLINE_MISSED;
		}
	}
	
	/**
	 * Clears and refills the models synchronously, then hands work to a plain thread that posts
	 * back to the event thread, which starts a SwingWorker. Production therefore runs in the
	 * worker's background thread.
	 */
	private final ActionListener startSimulationCommand = new ActionListener() {
		// Recorded when the command fires; the finish listener uses it to print the elapsed time.
		private long startDate;
		@Override
		public void actionPerformed(ActionEvent e) {
			System.out.println("start command");
			setIsContentChanged(false);
			// One chart entry per configured scenario must exist before jobs start, since both
			// producer and consumer find scenarios by name.
			scenariosModel.clear();
			for (Scenario scenario : scenariosTableModel.getAll(duration)) {
				scenariosModel.add(scenario, scenario.getScenarioName());
			}
			
			metricsModel.clear();
			// One Metric per activated criterion, named after it so the consumer and saveResults
			// can look it up.
			for (String metric : StatisticsManager.getActivatedCriteria()) {
				metricsModel.add(new Metric(metric), metric);
			}
			
			globalProgressModel.setValue(0);
			startDate = System.currentTimeMillis();
			
			new Thread(new Runnable() {
				// Shared between the producing worker thread and the consumer callback.
				volatile int count, total;
				volatile boolean finish = false;
				
				@Override
				public void run() {
					SwingUtilities.invokeLater(new Runnable() {
						
						@Override
						public void run() {
							count=0;
							finish = false;
							SwingWorker<Void, String> task = new SwingWorker<Void, String>() {
								// Bounded at 3000 entries and shared by the producer and consumer
								// created just below.
								private final BlockingQueue<QueueEntry<Simulation>> queue = new LinkedBlockingQueue<>(3000);
								@Override
								protected Void doInBackground() throws Exception {
									producer =  new MultiThreadProducer<Simulation>(queue);
									consumer = new Consumer<Simulation>(queue, new IElementConsumedListener<Simulation>() {
										@Override
										public void consume(Simulation sim) {
											// Example: 10 task sets, 3 policies and 6 scenarios
											// give total 180. If finish is already set, the 180th
											// consumed simulation produces the null end marker.
											count++;
											if (finish)
												if (count == total) {
													producer.produce(null);
												}
											
											// This lookup only finds the scenario if
											// getScenarioName() uses the same
											// "maxEnergyLevel_powerRate" form. The producer builds the
											// key the same way.
											String scenarioName = sim.getSimulationParameters().getEnergyProfile().getMaxEnergyLevel()+"_"+sim.getSimulationParameters().getEnergyProfile().getPowerRate();
											Scenario scenario = scenariosModel.getElementByName(scenarioName);
											// Scenario statistics are updated before the metrics,
											// which receive the scenario itself as an argument.
											scenario.updatePolicyStats(sim.getSimulationParameters(), sim.getStatistics());
											if (debug)
												updateDebugResults(sim, scenario);
											// Every activated criterion gets this simulation's
											// statistics under the scenario and the policy name.
											for (String metric : StatisticsManager.getActivatedCriteria()) {
												Metric m = metricsModel.getElementByName(metric);
												m.updatePolicyStats(scenario, sim.getSimulationParameters().getSchedulingPolicy().getPolicyName(), sim.getStatistics());
											}
											// One step per consumed simulation, matching the
											// maximum that the producer sets.
											globalProgressModel.setValue(globalProgressModel.getValue()+1);
										}
									});
									
									// Runs saveResults and shows any failure in a dialog. It then
									// prints the elapsed time in whole seconds: 12345 ms prints
									// 12.
									consumer.addFinishListener(new IElementConsumedListener<Simulation>() {
										@Override
										public void consume(Simulation element) {
											try {
												saveResults();
											} catch (Exception e) {
												JOptionPane.showMessageDialog(null, e);
											}
											System.out.println("finish : count="+count);
											long endDate = System.currentTimeMillis();
											System.out.println("total simulation duration : "+(endDate-startDate)/1000);
										}
									});
									
									// Started before any job is queued so results drain while
									// production continues.
									consumer.start();
									for (Scenario s : scenariosTableModel.getAll(duration)) {
										IEnergyProfile ep = s.getProfile();
										// Matches the chart entry by the
										// "maxEnergyLevel_powerRate" name that the consumer also
										// builds.
										Scenario scenario = scenariosModel.getElementByName(ep.getMaxEnergyLevel()+"_"+ep.getPowerRate());
										System.out.println("start ... producing");
										// A fresh reader is opened for each scenario and policy
										// pair, so the systems file is read once per pair.
										for(ISchedulingPolicy policy : policiesModel.getAll(duration)){
											System.out.println("systems file ="+systemsFile);
											ITasksetsReader reader = null;
											// URL input is always read as "txt" from the opened
											// stream.
											if (systemsFile.contains("file:") || systemsFile.contains("jar:"))
												{
												URL url = new URL(systemsFile);						 
								                reader=  TasksetsIOFactory.newTasksetsReaderInstance("txt", url.openStream());
								            }
											else {
												if (systemsFile.endsWith(".xml"))
													reader = TasksetsIOFactory.newTasksetsReaderInstance("xml", systemsFile);
												else	
											   		reader=  TasksetsIOFactory.newTasksetsReaderInstance("txt", systemsFile);
											}
											int nbEntries = 0;   
											System.out.println("-----------"+policy.getPolicyName()+" :  started");
											for (ITask[] tasks = null; (tasks = reader.nextTaskset()) != null; ) {
												nbEntries++;
												// Each job gets its own policy instance and its own
												// copy of the parameter list. tasksCopy and id are
												// effectively final so the Callable can capture
												// them.
												List<Integer> params = (policy.getParameters() == null) ? null : new LinkedList<>(policy.getParameters());
												ISchedulingPolicy newPolicy = SchedulingPolicyFactory.getInstance(policy.getPolicyName());
												ITask[] tasksCopy = tasks;
												int id = nbEntries;
												newPolicy.setParameters(params);
												// Builds a new profile per job from the scenario
												// profile's levels and power rate, each cast to int.
												IEnergyProfile newProfile = EnergyProfileFactory.getInstance("defaultEnergyProfile", (int)ep.getPowerRate(), (int)ep.getMaxEnergyLevel(), (int)ep.getMinEnergyLevel(), (int)ep.getStartEnergyLevel());
												// The Callable runs the whole simulation on the
												// producer side and hands the finished Simulation to
												// the consumer.
												producer.produce(new Callable<Simulation>() {

													@Override
													public Simulation call() throws Exception {
														Simulation sim = new Simulation(buildSimulationParameters(newProfile, newPolicy, tasksCopy, id, getNbProc()));
														sim.simulate();
														return sim;
													}
												});
												// Tracks the running count while the file is read;
												// it is overwritten for every scenario after the
												// pass.
												scenario.setSystemsCount(nbEntries);
											}
											// Example: 10 entries, 3 policy rows and 6 scenario
											// rows give 180 expected results. This assumes every
											// pass reads the same number of task sets.
											total = nbEntries*policiesModel.getRowCount()*scenariosTableModel.getRowCount();
											reader.close();
											// Every chart scenario gets the count from the latest
											// pass, not only the one being produced.
											for (Scenario scenarioConfig : scenariosTableModel.getAll(duration)) {
												Scenario modelScenario = scenariosModel.getElementByName(scenarioConfig.getScenarioName()); 
												modelScenario.setSystemsCount(nbEntries);
											}
											// Matches total, so the bar is full when the last
											// result is consumed.
											globalProgressModel.setMaximum(nbEntries*policiesModel.getRowCount()*scenariosTableModel.getRowCount());
										}
									}
									// Set after the last produce call. The consumer only checks
									// count against total once this is true, so when every result
									// was consumed before, the end of the stream is sent here.
									finish = true;
									if (count == total)
										producer.produce(null);
									System.out.println("finish producing : "+ total);								
									return null;
								}
								@Override
								protected void done() {
									// get() rethrows any exception from doInBackground. On failure
									// the consumer is interrupted and the underlying cause is
									// shown.
									try {
										get();
									} catch (Exception e) {
										consumer.interrupt();
										JOptionPane.showMessageDialog(null, e.getCause());
									}
								}
							};
							task.execute();
						}
					});
					
				}
			}).start();
			
		}
	};
	
	
	/**
	 * The directory name has second resolution, so two runs saving in the same second share it.
	 * Any files already in it are deleted first.
	 */
	private void saveResults() throws IOException {
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd--HH-mm-ss");		
		String resultsArchive = "results_"+dateFormat.format(new Date());		
		String path = System.getProperty("user.home")+"/"+resultsArchive;
		// Forward slashes keep the path format consistent with the "/" joins used below.
		path = path.replace("\\", "/");
		System.out.println(path);
		File file = new File(path);
		if (!file.exists())
			file.mkdirs();
		for (File f : file.listFiles())
			f.delete();
		// Writes one histogram script, with one plot per scenario.
		Writer writer = new OutputStreamWriter(new FileOutputStream(path+"/results_per_scenario.gnuplot"));
		writer.write("set boxwidth 0.9 absolute\n");
		writer.write("set style fill   solid 1.00 border lt -1\n");
		writer.write("set key inside right top vertical Right noreverse noenhanced autotitles nobox\n");
        writer.write("set style histogram clustered gap 1 title  offset character 0, 0, 0\n");
        writer.write("set datafile missing '-'\n");
        writer.write("set style data histograms\n");
        writer.write("set xtics border in scale 0,0 nomirror rotate by -45  offset character 0, 0, 0 autojustify\n");
        writer.write("set xtics  norangelimit font \",8\"\n");
        writer.write("set xtics   ()\n");
        writer.write("set style histogram gap 5\n");
        writer.write("set grid y\n");
        int termId = 0;
        for (Scenario scenario : scenariosModel.getAll()) {
        	scenario.saveResults(path);
        	// termId keeps counting into the per-metric script, so windows stay distinct when
        	// all_results loads both scripts.
        	writer.write("set terminal windows "+termId+"\n");
        	termId++;
        	writer.write("set title \"Scenario :"+scenario.getScenarioName()+"\" \n");
    		String plot = "plot\t'results_"+scenario.getScenarioName()+".data' ";
    		int i = 2;
    		// Only criteria whose value is a Number get a data column; columns start at 2 because
    		// column 1 holds the xtic labels. With criteria A (Number), B (not) and C (Number) the
    		// plot becomes "using 2:xtic(1) ti col, '' using 3:xtic(1) ti col".
    		for (String criterion : StatisticsManager.getActivatedCriteria()) {
    			if (StatisticsManager.getInstance(criterion).getValue() instanceof Number) {
	    			if (i > 2)
		        		plot += ", '' ";
	        		plot += "using "+i+":xtic(1) ti col";
	        		i++;
    			}
    		}
    		writer.write(plot+"\n\n");
        }
        writer.close();
        
        // Writes one linespoints plot per numeric metric, with one column per scenario.
        writer = new OutputStreamWriter(new FileOutputStream(path+"/results_per_metric.gnuplot"));
		writer.write("set datafile missing \"-\"\n");
        writer.write("set xtics nomirror rotate by -45 font \",8\"\n");
        writer.write("set key noenhanced\n");
        writer.write("set style data linespoints\n");
        for (String metric : StatisticsManager.getActivatedCriteria()) {
        	if (StatisticsManager.getInstance(metric).getValue() instanceof Number) {
	        	Metric m = metricsModel.getElementByName(metric);
	        	m.saveResults(path);
	        	writer.write("set terminal windows "+termId+"\n");
	        	termId++;
	        	writer.write("set title \"Metric :"+m.getName()+"\" \n");
	    		String plot = "plot\t'results_"+m.getName()+".data' ";
	    		// With 3 scenarios, column moves 2→3→4→5; a ", " follows the first two parts
	    		// because 1<3 and 2<3, but not the third, because 3<3 is false.
	    		int column = 2;
	    		for (Scenario scenario : scenariosModel.getAll()) {
	    			if (column > 2)
		        		plot += "'' ";
	        		plot += "using "+column+":xtic(1) ti col";
	        		column++;
	        		if (column-2 < scenariosModel.getAll().size())
	        			plot += ", ";
	    		}
	    		writer.write(plot+"\n\n");
        	}
        }
        writer.close();
        
        // Loads both scripts, then one results3D_<scenario name>.gnuplot per scenario from the
        // same directory.
        writer = new OutputStreamWriter(new FileOutputStream(path+"/all_results.gnuplot"));
        writer.write("load 'results_per_scenario.gnuplot'\n");
        writer.write("load 'results_per_metric.gnuplot'\n");
        for (Scenario s : scenariosModel.getAll())
        	writer.write(" load 'results3D_"+s.getScenarioName()+".gnuplot'\n");
        writer.close();
	}
	
	
	/**
	 * Called inside each job's Callable, so duration, isEnergyAware and isHardRealtime are read
	 * when the job runs, not when it is queued. Tasks are cloned into a policy-created task set so
	 * jobs never share task objects.
	 */
	private SimulationParameters buildSimulationParameters(IEnergyProfile energyProfile, ISchedulingPolicy policy, ITask[] tasks ,int id, int nbProc) {
		ITaskSet taskset = policy.createTaskSet();
		taskset.setId(id);
		for (ITask task : tasks)
			taskset.addTask(task.cloneTask());
		return new SimulationParameters(	policy,
											this.duration,
											energyProfile,									
											taskset,
											nbProc,
											this.isEnergyAware,
											this.isHardRealtime);
	}
	
	/**
	 * Subdirectories are recursed into without an entry of their own. Entry names are f.getPath()
	 * and so carry dir2zip's prefix as given. The caller owns zos and must finish or close it;
	 * each putNextEntry ends the previous entry.
	 */
	static public void zipDir(String dir2zip, ZipOutputStream zos) throws IOException {
	  File zipDir = new File(dir2zip);
	  String[] dirList = zipDir.list();
	  byte[] readBuffer = new byte[2156];
	  int bytesIn = 0;
	  for (int i = 0; i < dirList.length; i++) {
	   File f = new File(zipDir, dirList[i]);

	   if (f.isDirectory()) {
	    zipDir(f.getPath(), zos);
	    continue;
	   }
	   FileInputStream fis = new FileInputStream(f);
	   ZipEntry anEntry = new ZipEntry(f.getPath());
	   zos.putNextEntry(anEntry);
	   while ((bytesIn = fis.read(readBuffer)) != -1) {
	    zos.write(readBuffer, 0, bytesIn);
	   }
	   fis.close();
	  }
	}

}
