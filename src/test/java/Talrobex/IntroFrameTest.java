/*
 * Runs the window end to end. frame starts main once and keeps the showing IntroFrame in a static
 * field, so every test shares one window and the static Parameters, MLP and TrainingSet fields;
 * start resets these before each test. A click that opens a modal dialog goes through open, which
 * queues the click on the event thread without waiting; answer or choose then finds the showing
 * dialog, fills it or picks a file, and waits on pending until the handler returns. Other clicks
 * go through edt, which blocks until their handler ends, so assertions made right after Start see
 * the finished training. Training files are written into the per-test temporary folder by net.
 */
package Talrobex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the main window as main builds it, through its menu items, buttons and dialogs. */
public class IntroFrameTest {

    /**
     * Header lines give, in order, the output count, the value shown as HidInfo, the input count
     * and the pattern count (1, 2, 2, 4 here), followed by all input rows and then all outputs:
     * here the XOR truth table.
     */
    static final String XOR = "1\n2\n2\n4\n0 0\n0 1\n1 0\n1 1\n0\n1\n1\n0\n";
    /**
     * Same layout with the OR truth table; only the last output differs, 1 for input 1 1.
     */
    static final String OR = "1\n2\n2\n4\n0 0\n0 1\n1 0\n1 1\n0\n1\n1\n1\n";
    /**
     * Set once by frame and shared by every test here and by TrainingTest.
     */
    static IntroFrame frame;
    /**
     * Completed when the click queued by open has returned, which is when its modal dialog has
     * closed.
     */
    static CompletableFuture<Void> pending;

    /**
     * JUnit gives each test a fresh folder, so files written under the same name never carry over
     * between tests.
     */
    @TempDir
    Path dir;

    // ---- helper: starts the program once, clicks, and answers its dialogs ----

    static synchronized IntroFrame frame() throws Exception {
        // Only the first call starts the program; later calls return the cached window.
        if (frame == null) {
            IntroFrame.main(new String[0]);
            // Polls up to 200 times, 50 ms apart (about 10 seconds), for a showing IntroFrame; if
            // none shows, frame stays null.
            for (int i = 0; i < 200 && frame == null; i++) {
                Thread.sleep(50);
                for (Frame f : Frame.getFrames())
                    if (f instanceof IntroFrame && f.isShowing()) frame = (IntroFrame) f;
            }
        }
        return frame;
    }

    /**
     * Runs r on the event dispatch thread and blocks until it ends; an exception thrown in r comes
     * back wrapped, so a failing assertion inside still fails the test.
     */
    static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Clicks a button whose handler opens a modal dialog; answer or choose closes it. */
    static void open(AbstractButton b) {
        // A new future for each click, so answer and choose wait for this click and not an earlier
        // one.
        pending = new CompletableFuture<Void>();
        // invokeLater and not invokeAndWait: the handler blocks while its modal dialog is open,
        // and the test thread must stay free to fill that dialog.
        SwingUtilities.invokeLater(() -> {
            // finally completes the future even if the handler throws, so the wait in answer or
            // choose ends at once instead of running to its timeout.
            try { b.doClick(); } finally { pending.complete(null); }
        });
    }

    /**
     * Polls for about 10 seconds for any showing JDialog and returns the first one found, so only
     * one dialog should be open at a time.
     */
    static JDialog dialog() throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog showed");
    }

    /**
     * Collects every descendant depth first, each parent before its children, so text fields are
     * met in the order of the component tree.
     */
    static void all(Container c, java.util.List<Component> into) {
        for (Component k : c.getComponents()) {
            into.add(k);
            if (k instanceof Container) all((Container) k, into);
        }
    }

    /** Types the texts into the dialog's fields, in order, and presses the button so labelled. */
    static void answer(String button, String... texts) throws Exception {
        JDialog d = dialog();
        // Runs on the event thread while the modal dialog is up; this works because a modal dialog
        // keeps dispatching events.
        edt(() -> {
            java.util.List<Component> cs = new java.util.ArrayList<Component>();
            all(d, cs);
            int k = 0;
            // Texts go to the text fields in tree order; fields beyond the texts keep their
            // content, and texts beyond the fields are dropped.
            for (Component c : cs)
                if (c instanceof JTextField && k < texts.length) ((JTextField) c).setText(texts[k++]);
            // Only the first button whose label matches exactly is clicked.
            for (Component c : cs)
                if (c instanceof JButton && button.equals(((JButton) c).getText())) { ((JButton) c).doClick(); return; }
            // Reached only when no button matched; the dialog then stays open.
            fail("no button " + button);
        });
        // Waits for the handler behind the opening click to return, so its writes to Parameters
        // and to the labels are done before the test asserts.
        pending.get(60, TimeUnit.SECONDS);
    }

    /** Chooses the file in the showing file chooser, or cancels it when file is null. */
    static void choose(File file) throws Exception {
        JDialog d = dialog();
        edt(() -> {
            java.util.List<Component> cs = new java.util.ArrayList<Component>();
            all(d, cs);
            // If the dialog holds no JFileChooser, nothing is pressed and the wait below times out
            // after 60 seconds.
            for (Component c : cs)
                if (c instanceof JFileChooser) {
                    JFileChooser fc = (JFileChooser) c;
                    // Cancelling or approving closes the chooser's dialog, which lets the queued
                    // click finish.
                    if (file == null) fc.cancelSelection();
                    else { fc.setSelectedFile(file); fc.approveSelection(); }
                    return;
                }
        });
        pending.get(60, TimeUnit.SECONDS);
    }

    static File net(Path dir, String name, String text) throws Exception {
        // Writes the text in the platform charset, replacing any file of the same name, and
        // returns it as a File to hand to the chooser.
        return Files.write(dir.resolve(name), text.getBytes()).toFile();
    }

    /**
     * Loads f through the File menu's read item, as a user would.
     */
    void read(File f) throws Exception {
        open(frame.ReadNetfile);
        choose(f);
    }

    static void set(JCheckBox box, boolean on) throws Exception {
        // Clicks only when the state differs, so that the box's own handler runs and writes its
        // flag; an unconditional click would flip a box that is already right.
        if (box.isSelected() != on) edt(box::doClick);
    }

    static void assertLearningShown() {
        // The counters are static in MLP and the labels are static in IntroFrame; each label must
        // equal its counter's text exactly, with the SSE formatted by the pattern #.######E0.
        assertEquals(Integer.toString(MLP.epoch), IntroFrame.EpochsInfo.getText());
        assertEquals(Integer.toString(MLP.TotalHits), IntroFrame.HitsInfo.getText());
        assertEquals(Integer.toString(MLP.TotalMisses), IntroFrame.MissesInfo.getText());
        assertEquals(new DecimalFormat("#.######E0").format(MLP.TotalSSE), IntroFrame.SSEInfo.getText());
    }

    @BeforeEach
    void start() throws Exception {
        // Reuses the single window; because the parameters are static and persist between tests,
        // each test resets them here.
        frame();
        // The rule and the direct connection are set by hand, so every test starts with the
        // logistic rule and no direct input-to-output weights.
        Parameters.learning_rule = 0;
        Parameters.directIO_connect = false;
        // Default values are applied on the event thread, like every other call into the window in
        // these tests.
        edt(frame::SetDefaultParameterValues);
    }

    // ---- one test a job ----

    @Test
    void mainShowsTheWindowWithItsMenus() {
        assertTrue(frame.isShowing());
        // Menu order is checked: File comes first and Parameters second.
        assertEquals("File", frame.jMenuBar1.getMenu(0).getText());
        assertEquals("Parameters", frame.jMenuBar1.getMenu(1).getText());
    }

    @Test
    void readFileFillsLabelsAndCancelKeepsThem() throws Exception {
        File xor = net(dir, "xor.net", XOR);
        read(xor);
        // The labels show the chosen file's absolute path and its header numbers; the learning
        // rate and the maximum epochs show the defaults 0.01 and 1000.
        assertEquals(xor.getAbsolutePath(), frame.FileNameInfo.getText());
        assertEquals("1", frame.OutsInfo.getText());
        assertEquals("2", frame.HidInfo.getText());
        assertEquals("2", frame.InsInfo.getText());
        assertEquals("4", frame.PatsInfo.getText());
        assertEquals("2", frame.NumHidInfo.getText());
        assertEquals("0.01", frame.LearningRateInfo.getText());
        assertEquals("1000", frame.MaxEpochsInfo.getText());

        // Numbers may carry an exponent with e in either case and an explicit plus sign: 1.5e+3
        // reads as 1500 and 2E+0 as 2.
        read(net(dir, "plus.net", "1\n2\n2\n1\n1.5e+3 2E+0\n7\n"));
        assertArrayEquals(new double[] {1500, 2}, TrainingSet.Input_Patterns[0], 1e-9);
        assertEquals(7, TrainingSet.Output_Patterns[0][0], 0);
        // Three inputs here: 1e0 is 1, 5E-1 is 0.5 and -2.5e1 is -25; the single output 1.5e-3 is
        // 0.0015.
        read(net(dir, "sci.net", "1\n2\n3\n1\n1e0 5E-1 -2.5e1\n1.5e-3\n"));
        assertArrayEquals(new double[] {1, 0.5, -25}, TrainingSet.Input_Patterns[0], 1e-12);
        assertEquals(0.0015, TrainingSet.Output_Patterns[0][0], 1e-12);

        // Cancelling the chooser keeps the labels of the last file read, sci.net, with three
        // inputs and one pattern.
        open(frame.ReadNetfile);
        choose(null);
        assertTrue(frame.FileNameInfo.getText().endsWith("sci.net"));
        assertEquals("3", frame.InsInfo.getText());
        assertEquals("1", frame.PatsInfo.getText());

        // The chooser's filter accepts folders and names ending in .net in any case, and rejects
        // other files.
        FileFilter filter = frame.NetFileChooser.getFileFilter();
        assertTrue(filter.accept(dir.toFile()));
        assertTrue(filter.accept(new File("a.net")));
        assertTrue(filter.accept(new File("B.NET")));
        assertFalse(filter.accept(new File("notes.txt")));
    }

    @Test
    void learningRateDialog() throws Exception {
        open(frame.ChangeLearningRate);
        // The dialog's single text field takes 0.5, and the button stores it both in Parameters
        // and on the label.
        answer("Use This Value", "0.5");
        assertEquals(0.5, Parameters.learning_rate);
        assertEquals("0.5", frame.LearningRateInfo.getText());
        open(frame.ChangeLearningRate);
        // Cancel ignores the typed 0.9.
        answer("Cancel", "0.9");
        assertEquals(0.5, Parameters.learning_rate);
        open(frame.ChangeLearningRate);
        // An empty field is not accepted, so the rate stays 0.5.
        answer("Use This Value", "");
        assertEquals(0.5, Parameters.learning_rate);
        open(frame.ChangeLearningRate);
        // Use Default Value needs no text and restores 0.01.
        answer("Use Default Value");
        assertEquals(0.01, Parameters.learning_rate);
        assertEquals("0.01", frame.LearningRateInfo.getText());
    }

    @Test
    void learningRuleMenu() throws Exception {
        // Rule items open no dialog, so a plain blocking click on the event thread is enough;
        // ChooseValue sets rule 1, the Gaussian activity.
        edt(frame.ChooseValue::doClick);
        assertEquals(1, Parameters.learning_rule);
        assertEquals("Gradient Descent (Gaussian Activity)", frame.LearningRuleInfo.getText());
        edt(frame.ChooseLogistic::doClick);
        assertEquals(0, Parameters.learning_rule);
        assertEquals("Gradient Descent (Logistic Activity)", frame.LearningRuleInfo.getText());
        edt(frame.ChooseValue::doClick);
        // ChooseDefault, clicked after the Gaussian rule, returns to rule 0, the logistic one.
        edt(frame.ChooseDefault::doClick);
        assertEquals(0, Parameters.learning_rule);
        assertEquals("Gradient Descent (Logistic Activity)", frame.LearningRuleInfo.getText());
    }

    @Test
    void hiddenUnitsDialogSizesTheNextNetwork() throws Exception {
        read(net(dir, "xor.net", XOR));
        // One epoch keeps Start quick, since only the network's size is checked.
        Parameters.max_epochs = 1;
        open(frame.SetNumHidden);
        // The dialog's 3 replaces the file's 2 as the hidden unit count.
        answer("Use This Value", "3");
        assertEquals("3", frame.NumHidInfo.getText());
        // Start builds a new network inside its click: MLP.nhid becomes 3 and the first row of
        // Layer0_Wts has 3 entries.
        edt(frame.StartButton::doClick);
        assertEquals(3, MLP.nhid);
        assertEquals(3, MLP.Layer0_Wts[0].length);
    }

    @Test
    void epochsSseAndReportDialogs() throws Exception {
        open(frame.SetEpochs);
        // 250 is accepted as the maximum epoch count.
        answer("Use This Value", "250");
        assertEquals(250, Parameters.max_epochs);
        assertEquals("250", frame.MaxEpochsInfo.getText());
        open(frame.SetEpochs);
        // 1.5 is not a whole number, so it is refused and the maximum stays 250.
        answer("Use This Value", "1.5");
        assertEquals(250, Parameters.max_epochs);

        open(frame.SetSSE);
        // The minimum SSE accepts a decimal value.
        answer("Use This Value", "0.05");
        assertEquals(0.05, Parameters.min_SSE);
        assertEquals("0.05", frame.MinSSEInfo.getText());

        open(frame.SetPEpochs);
        // SetPEpochs writes p_epochs, which is shown on the print epochs label.
        answer("Use This Value", "7");
        assertEquals(7, Parameters.p_epochs);
        assertEquals("7", frame.PrintEpochsInfo.getText());
    }

    @Test
    void weightAndBiasRangesBoundTheNewNetwork() throws Exception {
        read(net(dir, "xor.net", XOR));
        open(frame.SetWeights);
        // Two fields, filled in tree order: the minimum, then the maximum.
        answer("Use These Values", "-0.5", "-0.2");
        assertEquals("-0.5", frame.MinWtInfo.getText());
        assertEquals("-0.2", frame.MaxWtInfo.getText());
        open(frame.SetBiases);
        // SetBiases writes the threshold range, here 0.3 to 0.7.
        answer("Use These Values", "0.3", "0.7");
        assertEquals("0.3", frame.MinBiasInfo.getText());
        assertEquals("0.7", frame.MaxBiasInfo.getText());
        // The test relies on a rate of 0 leaving every weight and bias at its starting value
        // through both epochs, so each one must still lie in its range.
        Parameters.learning_rate = 0;
        Parameters.max_epochs = 2;
        edt(frame.StartButton::doClick);
        // All three weight layers are checked, the direct input-to-output layer too, even though
        // direct connections are off.
        for (double[][] layer : new double[][][] {MLP.Layer0_Wts, MLP.Layer1_Wts, MLP.LayerIO_Wts})
            for (double[] row : layer)
                for (double w : row)
                    assertTrue(w >= -0.5 && w <= -0.2, "weight " + w);
        for (double[] biases : new double[][] {MLP.HiddenBias, MLP.OutputBias})
            for (double b : biases)
                assertTrue(b >= 0.3 && b <= 0.7, "bias " + b);
    }

    @Test
    void restoreDefaultsResetsAllButTheRule() throws Exception {
        // The rule is set to Gaussian first, to show that restoring the defaults leaves it alone.
        edt(frame.ChooseValue::doClick);
        // Every other parameter is moved off its default, and DisplayParameterValues then puts
        // these values on the labels and boxes, so the restore has something to undo.
        Parameters.end_on_epochs = false;
        Parameters.end_on_all_hits = false;
        Parameters.max_epochs = 5;
        Parameters.p_epochs = 3;
        Parameters.learning_rate = 0.7;
        Parameters.min_SSE = 0.2;
        Parameters.randomize_pats = false;
        Parameters.train_biases = false;
        Parameters.min_weight = -2;
        Parameters.max_weight = 2;
        Parameters.min_threshold = -1;
        Parameters.max_threshold = 1;
        edt(frame::DisplayParameterValues);
        edt(frame.RestoreDefaults::doClick);
        assertTrue(Parameters.end_on_epochs && Parameters.end_on_all_hits);
        assertTrue(Parameters.randomize_pats && Parameters.train_biases);
        assertEquals(Parameters.default_max_epochs, Parameters.max_epochs);
        assertEquals(Parameters.default_p_epochs, Parameters.p_epochs);
        assertEquals(Parameters.default_learning_rate, Parameters.learning_rate);
        assertEquals(Parameters.default_min_SSE, Parameters.min_SSE);
        assertEquals(Parameters.default_min_weight, Parameters.min_weight);
        assertEquals(Parameters.default_max_weight, Parameters.max_weight);
        assertEquals(Parameters.default_min_threshold, Parameters.min_threshold);
        assertEquals(Parameters.default_max_threshold, Parameters.max_threshold);
        // The labels show the defaults: 1000 maximum epochs, 100 print epochs, 0.01 for both rate
        // and SSE, weights from -0.1 to 0.1, and biases from 0 to 0.
        assertEquals("1000", frame.MaxEpochsInfo.getText());
        assertEquals("100", frame.PrintEpochsInfo.getText());
        assertEquals("0.01", frame.LearningRateInfo.getText());
        assertEquals("0.01", frame.MinSSEInfo.getText());
        assertEquals("-0.1", frame.MinWtInfo.getText());
        assertEquals("0.1", frame.MaxWtInfo.getText());
        assertEquals("0", frame.MinBiasInfo.getText());
        assertEquals("0", frame.MaxBiasInfo.getText());
        assertTrue(frame.UseMaxEpochs.isSelected() && frame.UseMaxHits.isSelected());
        assertTrue(frame.RandomizePatternsBox.isSelected() && frame.TrainThresholdsBox.isSelected());
        // The rule is unchanged: still 1, the Gaussian one.
        assertEquals(1, Parameters.learning_rule);
        assertEquals("Gradient Descent (Gaussian Activity)", frame.LearningRuleInfo.getText());
    }

    /**
     * Clicks twice and checks after each click that the flag equals the box, so both states are
     * covered and the box ends as it began.
     */
    void toggles(JCheckBox box, BooleanSupplier flag) throws Exception {
        for (int i = 0; i < 2; i++) {
            edt(box::doClick);
            assertEquals(box.isSelected(), flag.getAsBoolean(), box.getText());
        }
    }

    @Test
    void checkBoxesWriteTheirFlags() throws Exception {
        toggles(frame.UseMaxEpochs, () -> Parameters.end_on_epochs);
        toggles(frame.UseMaxHits, () -> Parameters.end_on_all_hits);
        toggles(frame.RandomizePatternsBox, () -> Parameters.randomize_pats);
        toggles(frame.TrainThresholdsBox, () -> Parameters.train_biases);
        toggles(frame.DirectConnectBox, () -> Parameters.directIO_connect);
        toggles(frame.SaveMultipleFiles, () -> Parameters.save_multiple_files);
        toggles(frame.SaveGeneralInfo, () -> Parameters.save_general_info);
        toggles(frame.SaveWeights, () -> Parameters.save_weights);
        toggles(frame.SaveActivities, () -> Parameters.save_activities);
        toggles(frame.SaveWiretaps, () -> Parameters.save_wiretaps);
        toggles(frame.SaveErrors, () -> Parameters.save_errors);
        toggles(frame.SaveInputs, () -> Parameters.save_inputs);
        toggles(frame.SaveOutputs, () -> Parameters.save_outputs);

        // The second half shows the effect of the threshold box during training.
        read(net(dir, "or.net", OR));
        // A range holding a single value makes every bias start at exactly 0.3.
        Parameters.min_threshold = Parameters.max_threshold = 0.3;
        Parameters.learning_rate = 0.5;
        Parameters.max_epochs = 20;
        set(frame.TrainThresholdsBox, false);
        // With bias training off, 20 epochs at rate 0.5 must leave every bias at exactly 0.3.
        edt(frame.StartButton::doClick);
        for (double[] biases : new double[][] {MLP.HiddenBias, MLP.OutputBias})
            for (double b : biases)
                assertEquals(0.3, b);
    }

    @Test
    void startTrainingWithEitherRule() throws Exception {
        read(net(dir, "or.net", OR));
        Parameters.learning_rate = 0.5;
        Parameters.max_epochs = 20000;
        // The run stops on all hits before reaching 20000 epochs: all four OR patterns hit and
        // none miss.
        edt(frame.StartButton::doClick);
        assertEquals(4, MLP.TotalHits);
        assertEquals(0, MLP.TotalMisses);
        assertTrue(MLP.epoch < 20000);
        assertLearningShown();

        // The second run uses the Gaussian rule with the all-hits stop off, so it runs exactly to
        // max_epochs, 50.
        edt(frame.ChooseValue::doClick);
        set(frame.UseMaxHits, false);
        Parameters.max_epochs = 50;
        edt(frame.StartButton::doClick);
        assertEquals(50, MLP.epoch);
        assertLearningShown();
    }

    @Test
    void continueTrainingAddsMaxEpochs() throws Exception {
        read(net(dir, "xor.net", XOR));
        set(frame.UseMaxHits, false);
        Parameters.max_epochs = 300;
        // Start runs 300 epochs, and Continue then runs max_epochs more from there: 300 + 300 =
        // 600, and the label follows.
        edt(frame.StartButton::doClick);
        assertEquals(300, MLP.epoch);
        edt(frame.ContinueButton::doClick);
        assertEquals(600, MLP.epoch);
        assertEquals("600", IntroFrame.EpochsInfo.getText());
    }

    String text(String name) throws Exception {
        // Reads a result file that the save wrote into the test folder.
        return new String(Files.readAllBytes(dir.resolve(name)));
    }

    void trainAndSave(boolean general, boolean weights, boolean activities, boolean wiretaps,
            boolean errors, boolean inputs, boolean outputs) throws Exception {
        // Trains OR for exactly 10 epochs, since the all-hits stop is off, with the seven save
        // boxes set in the order of the arguments, then saves under the base name run.
        read(net(dir, "or.net", OR));
        Parameters.learning_rate = 0.5;
        Parameters.max_epochs = 10;
        set(frame.UseMaxHits, false);
        set(frame.SaveGeneralInfo, general);
        set(frame.SaveWeights, weights);
        set(frame.SaveActivities, activities);
        set(frame.SaveWiretaps, wiretaps);
        set(frame.SaveErrors, errors);
        set(frame.SaveInputs, inputs);
        set(frame.SaveOutputs, outputs);
        edt(frame.StartButton::doClick);
        open(frame.SaveResultsButton);
        // Each result file is named from this base plus a suffix, such as run-gen.txt.
        choose(dir.resolve("run").toFile());
    }

    @Test
    void saveResultsInMultipleFiles() throws Exception {
        set(frame.SaveMultipleFiles, true);
        set(frame.DirectConnectBox, true);
        // General info, weights, wiretaps and inputs are on; activities, errors and outputs are
        // off.
        trainAndSave(true, true, false, true, false, true, false);
        // The general file records the hidden unit count, the rate and the number of epochs
        // trained.
        String gen = text("run-gen.txt");
        assertTrue(gen.contains("Number of hidden units: 2"), gen);
        assertTrue(gen.contains("Learning rate: 0.5"), gen);
        assertTrue(gen.contains("Training completed after 10 epochs"), gen);
        String wts = text("run-wts.txt");
        // split with limit -1 yields one piece more than there are matches, so minus 1 counts
        // INP1; it appears twice, once in the direct row and once in the hidden row, because
        // DirectConnectBox is on.
        assertEquals(2, wts.split("INP1", -1).length - 1, "direct and hidden rows for input 1:\n" + wts);
        // The wiretap file has a column for the second hidden unit.
        assertTrue(text("run-wiretaps.txt").contains("\tHid2"));
        // The inputs file lists the second pattern, P2, with OR's inputs 0 and 1 shown to two
        // decimals.
        assertTrue(text("run-stims.txt").contains("P2 \t0.00\t1.00\t"));
        // The files for the boxes left off are not written, and neither is the single combined
        // file.
        for (String absent : new String[] {"run-responses.txt", "run-errs.txt", "run-desired.txt", "run-all.txt"})
            assertFalse(Files.exists(dir.resolve(absent)), absent);
    }

    @Test
    void saveResultsInOneFile() throws Exception {
        set(frame.SaveMultipleFiles, false);
        // Only weights, errors and outputs are saved, and all of them go into run-all.txt as
        // sections.
        trainAndSave(false, true, false, false, true, false, true);
        String all = text("run-all.txt");
        assertTrue(all.contains("Network Connection Weights"), all);
        assertTrue(all.contains("Network Response Errors To Input Patterns"), all);
        assertTrue(all.contains("Desired Outputs To Each Training Pattern"), all);
        // The headings of the sections left off must be absent.
        for (String absent : new String[] {"Multilayer Perceptron Training Program", "Network Responses To Input Patterns",
                "Hidden Unit Responses", "Input Patterns Used"})
            assertFalse(all.contains(absent), absent);
        // One-file mode writes no separate files.
        assertFalse(Files.exists(dir.resolve("run-wts.txt")));
    }
}
