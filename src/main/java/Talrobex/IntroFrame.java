/*
 * Builds the main Swing window of a multilayer perceptron trainer and ties each user action to
 * static state kept in other classes. Reading a training file constructs TrainingSet, whose static
 * size fields then fill the file labels. Menu dialogs and check boxes write training and save
 * options straight into static fields of Parameters, and the hidden-unit dialog sets MLP.nhid and
 * TrainingSet.nhid together. The Start and Continue buttons call into MLP and Training, and the
 * static DisplayCurrentLearning copies MLP's epoch, hit, miss and SSE values onto the screen. That
 * method works only once a frame exists, because initComponents is what assigns the static labels.
 */
package Talrobex;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Holds no training values of its own. Every number it shows or edits lives in static fields of
 * Parameters, TrainingSet or MLP, so a label is only as current as the last method that copied
 * such a field onto it.
 */
public class IntroFrame extends javax.swing.JFrame {
   
   
    DecimalFormat tp = new DecimalFormat("0.000");

    /**
     * Only builds and lays out the components. Parameter labels stay blank and the stop, randomize
     * and bias check boxes stay unticked until DisplayParameterValues runs, which happens after a
     * file is read or defaults are restored.
     */
    public IntroFrame() {
        initComponents();
    }

    /**
     * Runs in four stages: create every component, configure each one and attach its listener,
     * arrange the three panels and the content pane with GroupLayout, then pack. The static labels
     * EpochsInfo, HitsInfo, MissesInfo and SSEInfo and the static TrainingPanel are assigned here
     * too, so each new frame replaces the ones a previous frame set.
     */
    private void initComponents() {

        // All fields are filled before any is configured, because the listeners, menus and layout
        // groups below refer to components by field and would otherwise meet null.
        NetFileChooser = new javax.swing.JFileChooser();
        SetWeightsPane = new javax.swing.JOptionPane();
        SetBiasPane = new javax.swing.JOptionPane();
        LearningRatePane = new javax.swing.JOptionPane();
        SetSSEPane = new javax.swing.JOptionPane();
        SetEpochsPane = new javax.swing.JOptionPane();
        SetPEpochsPane = new javax.swing.JOptionPane();
        LearningRulePane = new javax.swing.JOptionPane();
        ResultsFileChooser = new javax.swing.JFileChooser();
        SetNumHidPane = new javax.swing.JOptionPane();
        FileInfoPanel = new javax.swing.JPanel();
        FileLabel = new javax.swing.JLabel();
        OutLabel = new javax.swing.JLabel();
        InLabel = new javax.swing.JLabel();
        PatsLabel = new javax.swing.JLabel();
        FileNameInfo = new javax.swing.JLabel();
        OutsInfo = new javax.swing.JLabel();
        InsInfo = new javax.swing.JLabel();
        PatsInfo = new javax.swing.JLabel();
        HidLabel = new javax.swing.JLabel();
        HidInfo = new javax.swing.JLabel();
        ProgramTitleLabel = new javax.swing.JLabel();
        ParameterPanel = new javax.swing.JPanel();
        RuleLabel = new javax.swing.JLabel();
        UseMaxEpochs = new javax.swing.JCheckBox();
        UseMaxHits = new javax.swing.JCheckBox();
        MaxEpochsLabel = new javax.swing.JLabel();
        PrintEpochsLabel = new javax.swing.JLabel();
        LearningRateLabel = new javax.swing.JLabel();
        MinSSELabel = new javax.swing.JLabel();
        RandomizePatternsBox = new javax.swing.JCheckBox();
        TrainThresholdsBox = new javax.swing.JCheckBox();
        WtRangeLabel1 = new javax.swing.JLabel();
        WtMinLabel = new javax.swing.JLabel();
        WtMaxLabel = new javax.swing.JLabel();
        BiasRangeLabel1 = new javax.swing.JLabel();
        BiasMinLabel = new javax.swing.JLabel();
        BiasMaxLabel = new javax.swing.JLabel();
        LearningRuleInfo = new javax.swing.JLabel();
        MaxEpochsInfo = new javax.swing.JLabel();
        PrintEpochsInfo = new javax.swing.JLabel();
        LearningRateInfo = new javax.swing.JLabel();
        MinSSEInfo = new javax.swing.JLabel();
        MinWtInfo = new javax.swing.JLabel();
        MaxWtInfo = new javax.swing.JLabel();
        MinBiasInfo = new javax.swing.JLabel();
        MaxBiasInfo = new javax.swing.JLabel();
        NumHidLabel = new javax.swing.JLabel();
        NumHidInfo = new javax.swing.JLabel();
        DirectConnectBox = new javax.swing.JCheckBox();
        TrainingPanel = new javax.swing.JPanel();
        StartButton = new javax.swing.JButton();
        HitsLabel = new javax.swing.JLabel();
        MissesLabel = new javax.swing.JLabel();
        EpochsLabel = new javax.swing.JLabel();
        SSELabel = new javax.swing.JLabel();
        EpochsInfo = new javax.swing.JLabel();
        HitsInfo = new javax.swing.JLabel();
        MissesInfo = new javax.swing.JLabel();
        SSEInfo = new javax.swing.JLabel();
        ContinueButton = new javax.swing.JButton();
        SaveResultsButton = new javax.swing.JButton();
        SaveMultipleFiles = new javax.swing.JCheckBox();
        SaveGeneralInfo = new javax.swing.JCheckBox();
        SaveWeights = new javax.swing.JCheckBox();
        SaveActivities = new javax.swing.JCheckBox();
        SaveErrors = new javax.swing.JCheckBox();
        SaveInputs = new javax.swing.JCheckBox();
        SaveOutputs = new javax.swing.JCheckBox();
        SaveWiretaps = new javax.swing.JCheckBox();
        jMenuBar1 = new javax.swing.JMenuBar();
        TrainingFileMenu = new javax.swing.JMenu();
        ReadNetfile = new javax.swing.JMenuItem();
        Exit = new javax.swing.JMenuItem();
        ChangeParamMenu = new javax.swing.JMenu();
        ChangeLearningRate = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        ChooseLearningRule = new javax.swing.JMenu();
        ChooseLogistic = new javax.swing.JMenuItem();
        ChooseValue = new javax.swing.JMenuItem();
        ChooseDefault = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JPopupMenu.Separator();
        SetNumHidden = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JPopupMenu.Separator();
        SetEpochs = new javax.swing.JMenuItem();
        SetSSE = new javax.swing.JMenuItem();
        jSeparator4 = new javax.swing.JPopupMenu.Separator();
        SetWeights = new javax.swing.JMenuItem();
        SetBiases = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JPopupMenu.Separator();
        SetPEpochs = new javax.swing.JMenuItem();
        jSeparator6 = new javax.swing.JPopupMenu.Separator();
        RestoreDefaults = new javax.swing.JMenuItem();

        // The file picked in this dialog is handed, as an absolute path, to the TrainingSet
        // constructor in ReadNetfileActionPerformed; MyNetfileFilter governs which files the
        // dialog lists.
        NetFileChooser.setDialogTitle("Read A Training File");
        NetFileChooser.setFileFilter(new MyNetfileFilter());

        // The chosen File goes unchanged to MLP.SaveCurrentNetwork or
        // MLP.SaveCurrentNetworkInOneFile, so this one chooser serves both saving modes;
        // SAVE_DIALOG lets the user type a name that does not exist yet.
        ResultsFileChooser.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);
        ResultsFileChooser.setDialogTitle("Choose File 'Root' To Be Used To Save Several Files");
        ResultsFileChooser.setFileFilter(null);

        // EXIT_ON_CLOSE ends the JVM when the window closes, with the same effect as the Exit menu
        // item, and nothing is saved first.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("BCP TalroBex Program For Training Multilayer Perceptrons");

        // The title points the user to the first step: nothing in the frame constructs a
        // TrainingSet until the File menu item is chosen.
        FileInfoPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Use 'File' Menu At Top To Read In A Training File", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14))); // NOI18N

        // In java.awt.Font the style 1 is Font.BOLD and 0 is Font.PLAIN, so captions such as this
        // one are bold while value labels like HidInfo and NumHidInfo are plain.
        FileLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        FileLabel.setText("File Name:");

        OutLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        OutLabel.setText("Output Units:");

        InLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        InLabel.setText("Input Units:");

        PatsLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        PatsLabel.setText("Patterns:");

        HidLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        HidLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        HidLabel.setText("Hidden Units:");

        // HidInfo gets no text here; ReadNetfileActionPerformed fills it with the file's
        // hidden-unit count, and SetNumHiddenActionPerformed later parses that text back as the
        // default count.
        HidInfo.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        HidInfo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

        GroupLayout FileInfoPanelLayout = new GroupLayout(FileInfoPanel);
        FileInfoPanel.setLayout(FileInfoPanelLayout);
        // Horizontally the panel holds two stacked blocks. The first has the Patterns, Input and
        // Hidden captions right-aligned in one column beside their values, with the pattern and
        // input values fixed at 297 pixels. The second has the Output row and the File row, whose
        // path label is fixed at 414 pixels.
        FileInfoPanelLayout.setHorizontalGroup(
            FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(FileInfoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PatsLabel, GroupLayout.Alignment.TRAILING)
                    .addComponent(InLabel, GroupLayout.Alignment.TRAILING)
                    .addComponent(HidLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(FileInfoPanelLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addGroup(FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(PatsInfo, GroupLayout.PREFERRED_SIZE, 297, GroupLayout.PREFERRED_SIZE)
                            .addComponent(InsInfo, GroupLayout.PREFERRED_SIZE, 297, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(FileInfoPanelLayout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(HidInfo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap(151, Short.MAX_VALUE))
            .addGroup(FileInfoPanelLayout.createSequentialGroup()
                .addGroup(FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(FileInfoPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(OutLabel)
                        .addGap(6, 6, 6)
                        .addComponent(OutsInfo, GroupLayout.PREFERRED_SIZE, 297, GroupLayout.PREFERRED_SIZE))
                    .addGroup(FileInfoPanelLayout.createSequentialGroup()
                        .addGap(27, 27, 27)
                        .addComponent(FileLabel)
                        .addGap(6, 6, 6)
                        .addComponent(FileNameInfo, GroupLayout.PREFERRED_SIZE, 414, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the rows run File, Outputs, Hidden, Inputs, Patterns from top to bottom, an
        // order that differs from the two horizontal blocks; the Hidden row aligns on text
        // baseline and the last two rows on their centres.
        FileInfoPanelLayout.setVerticalGroup(
            FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(FileInfoPanelLayout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addGroup(FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(FileInfoPanelLayout.createSequentialGroup()
                        .addComponent(FileNameInfo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(1, 1, 1))
                    .addComponent(FileLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(OutLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(OutsInfo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(7, 7, 7)
                .addGroup(FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(HidLabel)
                    .addComponent(HidInfo))
                .addGap(5, 5, 5)
                .addGroup(FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(InLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(InsInfo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(4, 4, 4)
                .addGroup(FileInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(PatsInfo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(PatsLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(7, 7, 7))
        );

        // setName only gives the component a name that getName returns; it changes nothing on
        // screen.
        ProgramTitleLabel.setFont(new java.awt.Font("Arial", 1, 24)); // NOI18N
        ProgramTitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProgramTitleLabel.setText("Biological Computation Project Multilayer Perceptron Program 2016");
        ProgramTitleLabel.setName("ProgramTitle");

        ParameterPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Use 'Parameters' Menu At Top To Change Numberical Values Below", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14))); // NOI18N

        RuleLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        RuleLabel.setText("Learning Rule:");

        // Each check box in this panel has a listener that copies its state into one Parameters
        // field at the moment of the click, so Parameters holds the latest choice without any
        // separate apply step.
        UseMaxEpochs.setText("Stop Training When Maximum Epochs Reached");
        UseMaxEpochs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UseMaxEpochsActionPerformed(evt);
            }
        });

        UseMaxHits.setText("End When Maximum 'Hits' Are Reached");
        UseMaxHits.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UseMaxHitsActionPerformed(evt);
            }
        });

        MaxEpochsLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        MaxEpochsLabel.setText("Maximum Epochs of Training: ");

        PrintEpochsLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        PrintEpochsLabel.setText("Epochs Between Printing Status Information");

        LearningRateLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        LearningRateLabel.setText("Learning Rate:");

        MinSSELabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        MinSSELabel.setText("Minimum SSE For A 'Hit':");

        RandomizePatternsBox.setText("Randomize Pattern Order Every Epoch");
        RandomizePatternsBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RandomizePatternsBoxActionPerformed(evt);
            }
        });

        TrainThresholdsBox.setText("Train Thresholds or Biases");
        TrainThresholdsBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                TrainThresholdsBoxActionPerformed(evt);
            }
        });

        WtRangeLabel1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        WtRangeLabel1.setText("Randomize Weights From The Range Below:");

        WtMinLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        WtMinLabel.setText("Minimum Weight:");

        WtMaxLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        WtMaxLabel.setText("Maximum Weight:");

        BiasRangeLabel1.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        BiasRangeLabel1.setText("Randomize Biases From The Range Below:");

        BiasMinLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        BiasMinLabel.setText("Minimum Bias:");

        BiasMaxLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        BiasMaxLabel.setText("Maximum Bias:");

        NumHidLabel.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        NumHidLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        NumHidLabel.setText("Number of Hidden Units:");

        NumHidInfo.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N

        // DirectConnectBox starts unticked and DisplayParameterValues never sets it, so its tick
        // changes only through user clicks, each of which is copied into
        // Parameters.directIO_connect.
        DirectConnectBox.setText("Include Direct Connections From Input Units To Output Units");
        DirectConnectBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DirectConnectBoxActionPerformed(evt);
            }
        });

        GroupLayout ParameterPanelLayout = new GroupLayout(ParameterPanel);
        ParameterPanel.setLayout(ParameterPanelLayout);
        // Horizontally the panel splits into a left side holding the weight range, the two stop
        // boxes, the print interval, the learning rule (221 pixels) and the learning rate (129
        // pixels), and a right side holding the bias range, min SSE, the randomize and
        // bias-training boxes, max epochs and the hidden count. DirectConnectBox has its own row,
        // indented 95 pixels.
        ParameterPanelLayout.setHorizontalGroup(
            ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ParameterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(ParameterPanelLayout.createSequentialGroup()
                        .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(WtRangeLabel1)
                            .addGroup(ParameterPanelLayout.createSequentialGroup()
                                .addGap(54, 54, 54)
                                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(WtMinLabel)
                                    .addComponent(WtMaxLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(MaxWtInfo)
                                    .addComponent(MinWtInfo))))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.TRAILING, ParameterPanelLayout.createSequentialGroup()
                                .addComponent(BiasRangeLabel1)
                                .addGap(49, 49, 49))
                            .addGroup(GroupLayout.Alignment.TRAILING, ParameterPanelLayout.createSequentialGroup()
                                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(BiasMinLabel)
                                    .addComponent(BiasMaxLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(MinBiasInfo)
                                    .addComponent(MaxBiasInfo))
                                .addGap(85, 85, 85))))
                    .addGroup(ParameterPanelLayout.createSequentialGroup()
                        .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(UseMaxEpochs)
                            .addComponent(UseMaxHits)
                            .addGroup(ParameterPanelLayout.createSequentialGroup()
                                .addComponent(PrintEpochsLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(PrintEpochsInfo)))
                        .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(ParameterPanelLayout.createSequentialGroup()
                                .addGap(35, 35, 35)
                                .addComponent(MinSSELabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(MinSSEInfo))
                            .addGroup(ParameterPanelLayout.createSequentialGroup()
                                .addGap(54, 54, 54)
                                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(TrainThresholdsBox)
                                    .addComponent(RandomizePatternsBox))))
                        .addGap(0, 50, Short.MAX_VALUE))
                    .addGroup(ParameterPanelLayout.createSequentialGroup()
                        .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.TRAILING, ParameterPanelLayout.createSequentialGroup()
                                .addComponent(RuleLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(LearningRuleInfo, GroupLayout.PREFERRED_SIZE, 221, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED))
                            .addGroup(ParameterPanelLayout.createSequentialGroup()
                                .addComponent(LearningRateLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(LearningRateInfo, GroupLayout.PREFERRED_SIZE, 129, GroupLayout.PREFERRED_SIZE)
                                .addGap(102, 102, 102)))
                        .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(NumHidLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(MaxEpochsLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(ParameterPanelLayout.createSequentialGroup()
                                .addGap(14, 14, 14)
                                .addComponent(MaxEpochsInfo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addGroup(ParameterPanelLayout.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(NumHidInfo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addContainerGap())))
            .addGroup(ParameterPanelLayout.createSequentialGroup()
                .addGap(95, 95, 95)
                .addComponent(DirectConnectBox)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        // Vertically the rows are: rule with max epochs, learning rate with hidden units, the two
        // pairs of check boxes, DirectConnectBox, print interval with min SSE, then the weight and
        // bias range captions followed by their minimum and maximum rows. Most rows align on text
        // baseline.
        ParameterPanelLayout.setVerticalGroup(
            ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ParameterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(RuleLabel)
                        .addComponent(LearningRuleInfo)
                        .addComponent(MaxEpochsLabel))
                    .addComponent(MaxEpochsInfo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(NumHidInfo, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                    .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(LearningRateLabel)
                        .addComponent(LearningRateInfo)
                        .addComponent(NumHidLabel)))
                .addGap(18, 18, 18)
                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(ParameterPanelLayout.createSequentialGroup()
                        .addComponent(UseMaxEpochs)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(UseMaxHits))
                    .addGroup(GroupLayout.Alignment.TRAILING, ParameterPanelLayout.createSequentialGroup()
                        .addComponent(RandomizePatternsBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(TrainThresholdsBox)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(DirectConnectBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 19, Short.MAX_VALUE)
                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(PrintEpochsLabel)
                    .addComponent(PrintEpochsInfo)
                    .addComponent(MinSSELabel)
                    .addComponent(MinSSEInfo))
                .addGap(18, 18, 18)
                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(WtRangeLabel1)
                    .addComponent(BiasRangeLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(WtMinLabel)
                    .addComponent(MinWtInfo)
                    .addComponent(BiasMinLabel)
                    .addComponent(MinBiasInfo))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ParameterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(WtMaxLabel)
                    .addComponent(MaxWtInfo)
                    .addComponent(BiasMaxLabel)
                    .addComponent(MaxBiasInfo))
                .addContainerGap())
        );

        TrainingPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Use These Buttons To Train A Perceptron", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 14))); // NOI18N

        StartButton.setText("Start Training");
        StartButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                StartButtonActionPerformed(evt);
            }
        });

        HitsLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        HitsLabel.setText("Hits: ");

        MissesLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        MissesLabel.setText("Misses: ");

        EpochsLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        EpochsLabel.setText("Epochs Of Training:");

        SSELabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        SSELabel.setText("Current SSE: ");

        // These placeholder texts stay until DisplayCurrentLearning first overwrites the four
        // values with MLP's counters.
        EpochsInfo.setText("Epochs info goes here");

        HitsInfo.setText("Number of hits goes here");

        MissesInfo.setText("Number of Misses goes here");

        SSEInfo.setText("Current SSE to patterns goes here");

        ContinueButton.setText("Continue Training");
        ContinueButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ContinueButtonActionPerformed(evt);
            }
        });

        SaveResultsButton.setText("Save Current Results");
        SaveResultsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveResultsButtonActionPerformed(evt);
            }
        });

        // Six save boxes start ticked and two, inputs and outputs, start unticked. These ticks are
        // not copied into Parameters here, so a save flag follows its box only once that box has
        // been clicked.
        SaveMultipleFiles.setSelected(true);
        SaveMultipleFiles.setText("Save Results In Multiple Files");
        SaveMultipleFiles.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveMultipleFilesActionPerformed(evt);
            }
        });

        SaveGeneralInfo.setSelected(true);
        SaveGeneralInfo.setText("Save General Information");
        SaveGeneralInfo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveGeneralInfoActionPerformed(evt);
            }
        });

        SaveWeights.setSelected(true);
        SaveWeights.setText("Save Connection Weights");
        SaveWeights.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveWeightsActionPerformed(evt);
            }
        });

        SaveActivities.setSelected(true);
        SaveActivities.setText("Save Network Responses");
        SaveActivities.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveActivitiesActionPerformed(evt);
            }
        });

        SaveErrors.setSelected(true);
        SaveErrors.setText("Save Network Errors");
        SaveErrors.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveErrorsActionPerformed(evt);
            }
        });

        SaveInputs.setText("Save Input Patterns");
        SaveInputs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveInputsActionPerformed(evt);
            }
        });

        SaveOutputs.setText("Save Output Patterns");
        SaveOutputs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveOutputsActionPerformed(evt);
            }
        });

        SaveWiretaps.setSelected(true);
        SaveWiretaps.setText("Save Hidden Unit Responses");
        SaveWiretaps.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveWiretapsActionPerformed(evt);
            }
        });

        GroupLayout TrainingPanelLayout = new GroupLayout(TrainingPanel);
        TrainingPanel.setLayout(TrainingPanelLayout);
        // The three buttons share one column and stretch to a common width, with the epoch, hit,
        // miss and SSE rows to their right. Beneath them the eight save boxes form three columns
        // in three rows, with SaveMultipleFiles first in the top row.
        TrainingPanelLayout.setHorizontalGroup(
            TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(TrainingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(TrainingPanelLayout.createSequentialGroup()
                        .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(StartButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(ContinueButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(SaveResultsButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(TrainingPanelLayout.createSequentialGroup()
                                .addGap(109, 109, 109)
                                .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(SSELabel, GroupLayout.Alignment.TRAILING)
                                    .addComponent(HitsLabel, GroupLayout.Alignment.TRAILING)
                                    .addComponent(MissesLabel, GroupLayout.Alignment.TRAILING))
                                .addGap(18, 18, 18)
                                .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(HitsInfo)
                                    .addComponent(MissesInfo)
                                    .addComponent(SSEInfo)))
                            .addGroup(TrainingPanelLayout.createSequentialGroup()
                                .addGap(74, 74, 74)
                                .addComponent(EpochsLabel)
                                .addGap(18, 18, 18)
                                .addComponent(EpochsInfo))))
                    .addGroup(TrainingPanelLayout.createSequentialGroup()
                        .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(TrainingPanelLayout.createSequentialGroup()
                                .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(SaveGeneralInfo)
                                    .addComponent(SaveErrors))
                                .addGap(18, 18, 18)
                                .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(SaveWeights)
                                    .addComponent(SaveInputs)))
                            .addComponent(SaveMultipleFiles))
                        .addGap(18, 18, 18)
                        .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(SaveWiretaps)
                            .addComponent(SaveOutputs)
                            .addComponent(SaveActivities))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // SaveResultsButton sits below the SSE row, because that row follows the taller of the
        // button stack and the statistics stack; the panel asks for 80 pixels of preferred space
        // at its foot.
        TrainingPanelLayout.setVerticalGroup(
            TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(TrainingPanelLayout.createSequentialGroup()
                .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(TrainingPanelLayout.createSequentialGroup()
                        .addGap(26, 26, 26)
                        .addComponent(StartButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ContinueButton))
                    .addGroup(TrainingPanelLayout.createSequentialGroup()
                        .addGap(24, 24, 24)
                        .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(EpochsLabel)
                            .addComponent(EpochsInfo))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(HitsLabel)
                            .addComponent(HitsInfo))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(MissesLabel)
                            .addComponent(MissesInfo))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(SSELabel)
                    .addComponent(SSEInfo))
                .addGap(18, 18, 18)
                .addComponent(SaveResultsButton)
                .addGap(18, 18, 18)
                .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(SaveMultipleFiles)
                    .addComponent(SaveWiretaps))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(SaveGeneralInfo)
                    .addComponent(SaveWeights)
                    .addComponent(SaveActivities))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(TrainingPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(SaveErrors)
                    .addComponent(SaveInputs)
                    .addComponent(SaveOutputs))
                .addContainerGap(80, Short.MAX_VALUE))
        );

        TrainingFileMenu.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        TrainingFileMenu.setText("File");

        ReadNetfile.setText("Read A File For Network Training");
        ReadNetfile.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ReadNetfileActionPerformed(evt);
            }
        });
        // The File menu has two items, one for reading a training file and one for exiting.
        TrainingFileMenu.add(ReadNetfile);

        Exit.setText("Exit Program");
        Exit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitActionPerformed(evt);
            }
        });
        TrainingFileMenu.add(Exit);

        jMenuBar1.add(TrainingFileMenu);

        ChangeParamMenu.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        ChangeParamMenu.setText("Parameters");

        // Separators group the Parameters menu as follows: learning rate, the rule submenu, hidden
        // units, the stopping values, the initialization ranges, the report interval, and
        // restoring defaults.
        ChangeLearningRate.setText("Choose Learning Rate");
        ChangeLearningRate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ChangeLearningRateActionPerformed(evt);
            }
        });
        ChangeParamMenu.add(ChangeLearningRate);
        ChangeParamMenu.add(jSeparator1);

        // The three items of this submenu store rule 0, rule 1 or Parameters.default_learning_rule
        // into Parameters.learning_rule, and GetLearningRuleName turns the stored number into the
        // label text.
        ChooseLearningRule.setText("Select Learning Rule To Use");

        ChooseLogistic.setText("Gradient Descent Logistic (Backprop)");
        ChooseLogistic.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ChooseLogisticActionPerformed(evt);
            }
        });
        ChooseLearningRule.add(ChooseLogistic);

        ChooseValue.setText("Gradient Descent Gaussian (Dawson-Schopflocher)");
        ChooseValue.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ChooseValueActionPerformed(evt);
            }
        });
        ChooseLearningRule.add(ChooseValue);

        ChooseDefault.setText("Default Learning Rule");
        ChooseDefault.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ChooseDefaultActionPerformed(evt);
            }
        });
        ChooseLearningRule.add(ChooseDefault);

        ChangeParamMenu.add(ChooseLearningRule);
        ChangeParamMenu.add(jSeparator2);

        SetNumHidden.setText("Choose Number of Hidden Units");
        SetNumHidden.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SetNumHiddenActionPerformed(evt);
            }
        });
        ChangeParamMenu.add(SetNumHidden);
        ChangeParamMenu.add(jSeparator3);

        SetEpochs.setText("Set Maximum Epochs Of Training");
        SetEpochs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SetEpochsActionPerformed(evt);
            }
        });
        ChangeParamMenu.add(SetEpochs);

        SetSSE.setText("Set Minimum SEE To Define A 'Hit'");
        SetSSE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SetSSEActionPerformed(evt);
            }
        });
        ChangeParamMenu.add(SetSSE);
        ChangeParamMenu.add(jSeparator4);

        SetWeights.setText("Choose Range For Weight Initialization");
        SetWeights.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SetWeightsActionPerformed(evt);
            }
        });
        ChangeParamMenu.add(SetWeights);

        SetBiases.setText("Choose Range For Threshold (Bias) Initialization");
        SetBiases.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SetBiasesActionPerformed(evt);
            }
        });
        ChangeParamMenu.add(SetBiases);
        ChangeParamMenu.add(jSeparator5);

        SetPEpochs.setText("Change Number Of Epochs Between Screen Reports");
        SetPEpochs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SetPEpochsActionPerformed(evt);
            }
        });
        ChangeParamMenu.add(SetPEpochs);
        ChangeParamMenu.add(jSeparator6);

        // Restoring defaults resets the values that SetDefaultParameterValues covers and then
        // redraws them. The learning rule, the direct-connection flag, MLP.nhid and the save flags
        // keep their current values.
        RestoreDefaults.setText("Restore All Parameters To Default Values");
        RestoreDefaults.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RestoreDefaultsActionPerformed(evt);
            }
        });
        ChangeParamMenu.add(RestoreDefaults);

        jMenuBar1.add(ChangeParamMenu);

        setJMenuBar(jMenuBar1);

        // The title spans the full width. FileInfoPanel sits above TrainingPanel on the left, with
        // ParameterPanel to their right. Only TrainingPanel may stretch, and only horizontally, to
        // the width of the left column; the rest stay at preferred size.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(ProgramTitleLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(FileInfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(TrainingPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ParameterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(ProgramTitleLabel, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(FileInfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(TrainingPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(ParameterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the window from the layouts' preferred sizes; the frame is not shown here,
        // because main makes it visible.
        pack();
    }

   
    /**
     * Handles the open dialog. The absolute path of the chosen file goes to the TrainingSet
     * constructor, and then the file labels and every parameter display are refreshed from static
     * fields. A cancel or an error result from the chooser skips all of this and only prints a
     * line.
     */
    private void ReadNetfileActionPerformed(ActionEvent evt) {
        //handle open button action
        int returnVal = NetFileChooser.showOpenDialog(IntroFrame.this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {

            //makes training net from user selected file
            File file = NetFileChooser.getSelectedFile();
            // getAbsolutePath resolves the chosen File against the working directory, so
            // TrainingSet receives a full path; FileNameInfo later shows TrainingSet.FullFilePath
            // rather than this string.
            String PathToFile = file.getAbsolutePath();
            // Every label below takes its value from TrainingSet's static fields, so they show
            // whatever the constructor left in them. A file that cannot be read leaves the labels
            // as they were.
            try {
                new TrainingSet(PathToFile);
            } catch (IOException e) {
                JOptionPane.showMessageDialog(IntroFrame.this, "Problem accessing file " + PathToFile);
                return;
            }

            //update field for full path to file
            FileNameInfo.setText(TrainingSet.FullFilePath);

            //update network architecture info
            OutsInfo.setText(Integer.toString(TrainingSet.nout));
            // The same count goes into two labels with different roles. HidInfo keeps the file's
            // value until the next read, while NumHidInfo also changes whenever the hidden-unit
            // dialog stores a new count. For example, a file giving 4 hidden units shows 4 in both
            // labels, and choosing 6 afterwards changes only NumHidInfo.
            HidInfo.setText(Integer.toString(TrainingSet.nhid));
            InsInfo.setText(Integer.toString(TrainingSet.nin));
            PatsInfo.setText(Integer.toString(TrainingSet.npats));
            NumHidInfo.setText(Integer.toString(TrainingSet.nhid));

            //update parameter values on screen
            DisplayParameterValues();

        } else {
            // Both CANCEL_OPTION and ERROR_OPTION reach this branch, and the message goes to
            // standard output, not to a dialog.
            System.out.println("File access cancelled by user.");
        }

    }

    /**
     * Copies the default_ field of Parameters into its live counterpart for twelve settings: the
     * stopping flags and values, the print interval, learning rate, min SSE, pattern randomizing,
     * bias training and both initialization ranges. Apart from NumHidInfo, no label is redrawn
     * here, so the screen catches up only when DisplayParameterValues runs afterwards, as
     * RestoreDefaultsActionPerformed arranges.
     */
    public void SetDefaultParameterValues() {
        Parameters.end_on_epochs = Parameters.default_end_on_epochs;
        Parameters.end_on_all_hits = Parameters.default_end_on_all_hits;
        Parameters.max_epochs = Parameters.default_max_epochs;
        Parameters.p_epochs = Parameters.default_p_epochs;
        Parameters.learning_rate = Parameters.default_learning_rate;
        Parameters.min_SSE = Parameters.default_min_SSE;
        Parameters.randomize_pats = Parameters.default_randomize_pats;
        Parameters.train_biases = Parameters.default_train_biases;

        Parameters.min_weight = Parameters.default_min_weight;
        Parameters.max_weight = Parameters.default_max_weight;
        Parameters.min_threshold = Parameters.default_min_threshold;
        Parameters.max_threshold = Parameters.default_max_threshold;

        // The label takes TrainingSet.nhid, which the hidden-unit dialog may have changed. After
        // choosing 6 it therefore still reads 6 rather than the file's count, and MLP.nhid is not
        // touched.
        NumHidInfo.setText(Integer.toString(TrainingSet.nhid));
    }

    /**
     * Writes every shown parameter from Parameters into its label or check box, and is called
     * after a file read and after restoring defaults. setSelected on a JCheckBox fires no
     * ActionEvent, so ticking boxes here runs none of their listeners and writes nothing back into
     * Parameters.
     */
    public void DisplayParameterValues() {
       
        // The "#.###" pattern keeps at most three decimals and drops trailing zeros. It has no
        // required integer digit, so it writes 0.5 as ".5" and 0.12345 as ".123".
        DecimalFormat df = new DecimalFormat("#.###");

        LearningRateInfo.setText(df.format(Parameters.learning_rate));
        // GetLearningRuleName ignores its argument, so this label always shows the name for
        // Parameters.learning_rule.
        LearningRuleInfo.setText(GetLearningRuleName(Parameters.learning_rule));
        // Integer values bypass DecimalFormat and appear as plain digits; 1000 epochs shows as
        // "1000", without grouping.
        MaxEpochsInfo.setText(Integer.toString(Parameters.max_epochs));
        UseMaxEpochs.setSelected(Parameters.end_on_epochs);
        RandomizePatternsBox.setSelected(Parameters.randomize_pats);

        UseMaxHits.setSelected(Parameters.end_on_all_hits);
        TrainThresholdsBox.setSelected(Parameters.train_biases);
        PrintEpochsInfo.setText(Integer.toString(Parameters.p_epochs));

        MinSSEInfo.setText(df.format(Parameters.min_SSE));

        MinWtInfo.setText(df.format(Parameters.min_weight));
        MaxWtInfo.setText(df.format(Parameters.max_weight));

        MinBiasInfo.setText(df.format(Parameters.min_threshold));
        MaxBiasInfo.setText(df.format(Parameters.max_threshold));

        return;
    }

    /**
     * Returns the display name for the rule stored in Parameters.learning_rule. A stored 0 gives
     * the logistic name and 1 the Gaussian name; any other value gives a single space, which
     * leaves the label looking empty but not null.
     */
    public String GetLearningRuleName(int index) {
        String name;
        name = " ";
        // The parameter is overwritten before the switch, so calls with 0, 1 or any other number
        // return the same name for a given stored rule.
        index = Parameters.learning_rule;

        switch (index) {
            case 0:
                name = "Gradient Descent (Logistic Activity)";
                break;
            case 1:
                name = "Gradient Descent (Gaussian Activity)";
                
                break;
            default:
                break;
        }
        return name;
    }

    
    /**
     * Status 0 ends the JVM immediately, and unsaved results are lost without a prompt.
     */
    private void ExitActionPerformed(ActionEvent evt) {
        System.exit(0);
    }

    /**
     * Each of the four handlers below copies one check box into one Parameters flag;
     * DisplayParameterValues performs the reverse copy.
     */
    private void UseMaxEpochsActionPerformed(ActionEvent evt) {
        Parameters.end_on_epochs = UseMaxEpochs.isSelected();
    }

    private void RandomizePatternsBoxActionPerformed(ActionEvent evt) {
        Parameters.randomize_pats = RandomizePatternsBox.isSelected();
    }

    private void UseMaxHitsActionPerformed(ActionEvent evt) {
        Parameters.end_on_all_hits = UseMaxHits.isSelected();
    }

    private void TrainThresholdsBoxActionPerformed(ActionEvent evt) {
        Parameters.train_biases = TrainThresholdsBox.isSelected();
    }

    /**
     * Shows two text fields pre-filled with the current range, plus three buttons.
     * showOptionDialog returns the index of the pressed button (0, 1 or 2), or
     * JOptionPane.CLOSED_OPTION (-1) when the window is closed. Only 0 and 1 change anything, so
     * Cancel and closing both leave the range as it was.
     */
    private void SetWeightsActionPerformed(ActionEvent evt) {
        //lets the user set the range used to randomize the weights
        DecimalFormat df = new DecimalFormat("#.###");
        JTextField field1 = new JTextField();
        JTextField field2 = new JTextField();

        Object[] fields = {
            "Minimum Weight", field1,
            "Maximum Weight", field2
        };

        // The fields hold formatted text, not the exact doubles, so accepting them unedited stores
        // rounded values. For example, a minimum of -0.12345 is shown as "-.123" and comes back as
        // -0.123.
        field1.setText(df.format(Parameters.min_weight));
        field2.setText(df.format(Parameters.max_weight));

        // Dialog button choices
        String[] buttons
                = {"Use These Values", "Use Default Values", "Cancel"};

        //showOptionDialog(parentComponent, message, title, optionType, messageType, icon, options, initialValue)
        int response = JOptionPane.showOptionDialog(
                null,
                fields,
                "Range For Random Initializing Of Weights",
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.ERROR_MESSAGE,
                null,
                buttons,
                buttons[2]);

        if (response == 0) {
            // If either text fails to parse, NumberFormatException leaves both weights
            // unchanged, since the maximum is parsed before anything is stored. The two bounds
            // are taken as typed, in either order.
            double max_weight = Double.parseDouble(field2.getText());
            Parameters.min_weight = Double.parseDouble(field1.getText());
            Parameters.max_weight = max_weight;
            MinWtInfo.setText(df.format(Parameters.min_weight));
            MaxWtInfo.setText(df.format(Parameters.max_weight));
        } else if (response == 1) {
            // Both bounds reset together from the defaults in Parameters, and both labels redraw,
            // whatever was typed into the fields.
            Parameters.min_weight = Parameters.default_min_weight;
            Parameters.max_weight = Parameters.default_max_weight;
            MinWtInfo.setText(df.format(Parameters.min_weight));
            MaxWtInfo.setText(df.format(Parameters.max_weight));
        }
        return;
    }
    
    /**
     * Resets first and redraws second; in the other order the labels would still show the old
     * values.
     */
    private void RestoreDefaultsActionPerformed(ActionEvent evt) {
        SetDefaultParameterValues();
        DisplayParameterValues();
    }

   
    /**
     * Follows the same flow as the weight dialog, applied to min_threshold and max_threshold and
     * their two labels.
     */
    private void SetBiasesActionPerformed(ActionEvent evt) {
        //lets the user set the range used to randomize the biases
        DecimalFormat df = new DecimalFormat("#.###");
        JTextField field1 = new JTextField();
        JTextField field2 = new JTextField();

        Object[] fields = {
            "Minimum Bias", field1,
            "Maximum Bias", field2
        };

        // These fields are pre-filled through "#.###" as well, so an unedited accept rounds each
        // bound to three decimals.
        field1.setText(df.format(Parameters.min_threshold));
        field2.setText(df.format(Parameters.max_threshold));

        // Dialog button choices
        String[] buttons
                = {"Use These Values", "Use Default Values", "Cancel"};

        //showOptionDialog(parentComponent, message, title, optionType, messageType, icon, options, initialValue)
        int response = JOptionPane.showOptionDialog(
                null,
                fields,
                "Range For Random Initializing Of Biases",
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.ERROR_MESSAGE,
                null,
                buttons,
                buttons[2]);

        if (response == 0) {
            // Parsing failures behave as for the weights: a bad minimum or maximum stores nothing.
            double max_threshold = Double.parseDouble(field2.getText());
            Parameters.min_threshold = Double.parseDouble(field1.getText());
            Parameters.max_threshold = max_threshold;
            MinBiasInfo.setText(df.format(Parameters.min_threshold));
            MaxBiasInfo.setText(df.format(Parameters.max_threshold));
        } else if (response == 1) {
            // The equal default bounds give one possible value, 0.0.
            Parameters.min_threshold = Parameters.default_min_threshold;
            Parameters.max_threshold = Parameters.default_max_threshold;
            MinBiasInfo.setText(df.format(Parameters.min_threshold));
            MaxBiasInfo.setText(df.format(Parameters.max_threshold));
        }

        return;
    }

    /**
     * One-field version of the same dialog. Button 0 parses the text as a double, button 1
     * restores default_learning_rate, and Cancel or closing keeps the rate. Text that
     * Double.parseDouble rejects throws NumberFormatException out of the handler before the
     * assignment, so the stored rate does not change.
     */
    private void ChangeLearningRateActionPerformed(ActionEvent evt) {
        DecimalFormat df = new DecimalFormat("#.###");
        JTextField field1 = new JTextField();

        Object[] fields = {
            "Learning Rate", field1
        };

        // The pre-filled text is rounded, so a rate of 0.01234 appears as ".012" and an unedited
        // accept stores 0.012.
        field1.setText(df.format(Parameters.learning_rate));

        // Dialog button choices
        String[] buttons
                = {"Use This Value", "Use Default Value", "Cancel"};

        //showOptionDialog(parentComponent, message, title, optionType, messageType, icon, options, initialValue)
        int response = JOptionPane.showOptionDialog(
                null,
                fields,
                "Set Learning Rate Value",
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.ERROR_MESSAGE,
                null,
                buttons,
                buttons[2]);

        if (response == 0) {
            // Any parseable double is stored, including zero, negatives and forms such as "1e-3",
            // which the label then shows as ".001".
            Parameters.learning_rate = Double.parseDouble(field1.getText());
            LearningRateInfo.setText(df.format(Parameters.learning_rate));
        } else if (response == 1) {
            Parameters.learning_rate = Parameters.default_learning_rate;
            LearningRateInfo.setText(df.format(Parameters.learning_rate));
        }

        return;

    }
    
    /**
     * Same one-field flow for Parameters.min_SSE; unparseable text throws NumberFormatException
     * before anything is stored.
     */
    private void SetSSEActionPerformed(ActionEvent evt) {
        DecimalFormat df = new DecimalFormat("#.###");
        JTextField field1 = new JTextField();

        Object[] fields = {
            "Minimum SSE", field1
        };

        field1.setText(df.format(Parameters.min_SSE));

        // Dialog button choices
        String[] buttons
                = {"Use This Value", "Use Default Value", "Cancel"};

        //showOptionDialog(parentComponent, message, title, optionType, messageType, icon, options, initialValue)
        int response = JOptionPane.showOptionDialog(
                null,
                fields,
                "Minimum SSE To Be A 'Hit'",
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.ERROR_MESSAGE,
                null,
                buttons,
                buttons[2]);

        if (response == 0) {
            // "#.###" shows a small value such as 0.0001 as "0". The stored value stays exact, but
            // reopening this dialog and accepting it unedited would store 0.
            Parameters.min_SSE = Double.parseDouble(field1.getText());
            MinSSEInfo.setText(df.format(Parameters.min_SSE));
        } else if (response == 1) {
            Parameters.min_SSE = Parameters.default_min_SSE;
            MinSSEInfo.setText(df.format(Parameters.min_SSE));

        }
        return;
    }

    /**
     * Integer version of the dialog, for max_epochs. Integer.parseInt accepts only whole numbers
     * within int range, so "100.5" or "3e4" throws NumberFormatException and the stored maximum
     * stays as it was.
     */
    private void SetEpochsActionPerformed(ActionEvent evt) {
        JTextField field1 = new JTextField();

        Object[] fields = {
            "Maximum Epochs Of Training", field1
        };

        // Integer.toString gives the exact current value, so, unlike the decimal dialogs, an
        // unedited accept stores the same number.
        field1.setText(Integer.toString(Parameters.max_epochs));

        // Dialog button choices
        String[] buttons
                = {"Use This Value", "Use Default Value", "Cancel"};

        //showOptionDialog(parentComponent, message, title, optionType, messageType, icon, options, initialValue)
        int response = JOptionPane.showOptionDialog(
                null,
                fields,
                "Set Epochs Of Training",
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.ERROR_MESSAGE,
                null,
                buttons,
                buttons[2]);

        if (response == 0) {
            // The parsed value is stored without a range test, so 0 or a negative count reaches
            // Parameters.max_epochs exactly as typed.
            Parameters.max_epochs = Integer.parseInt(field1.getText());
            MaxEpochsInfo.setText(Integer.toString(Parameters.max_epochs));
        } else if (response == 1) {
            Parameters.max_epochs = Parameters.default_max_epochs;
            MaxEpochsInfo.setText(Integer.toString(Parameters.max_epochs));

        }
        return;
    }

    /**
     * Same integer dialog for Parameters.p_epochs, the value shown in PrintEpochsInfo.
     */
    private void SetPEpochsActionPerformed(ActionEvent evt) {
        JTextField field1 = new JTextField();

        Object[] fields = {
            "Epochs Between Updates", field1
        };

        field1.setText(Integer.toString(Parameters.p_epochs));

        // Dialog button choices
        String[] buttons
                = {"Use This Value", "Use Default Value", "Cancel"};

        //showOptionDialog(parentComponent, message, title, optionType, messageType, icon, options, initialValue)
        int response = JOptionPane.showOptionDialog(
                null,
                fields,
                "Set Epochs Between Updates",
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.ERROR_MESSAGE,
                null,
                buttons,
                buttons[2]);

        if (response == 0) {
            // As with max_epochs, any int is stored. parseInt does not trim, so "5 " with a
            // trailing space throws and keeps the old value.
            Parameters.p_epochs = Integer.parseInt(field1.getText());
            PrintEpochsInfo.setText(Integer.toString(Parameters.p_epochs));
        } else if (response == 1) {
            Parameters.p_epochs = Parameters.default_p_epochs;
            PrintEpochsInfo.setText(Integer.toString(Parameters.p_epochs));

        }
        return;

    }

    /**
     * Calls MLP.InitializeNetwork and then Training.Train_By_Epochs, in that order;
     * ContinueButtonActionPerformed makes only the second call.
     */
    private void StartButtonActionPerformed(ActionEvent evt) {
        //start a new run of the learning algorithm here!
        MLP.InitializeNetwork();
        Training.Train_By_Epochs();
    }

    /**
     * Skips MLP.InitializeNetwork, so training proceeds on whatever network state MLP currently
     * holds.
     */
    private void ContinueButtonActionPerformed(ActionEvent evt) {
        Training.Train_By_Epochs();
    }

    /**
     * Asks for a file through ResultsFileChooser and chooses the save method from
     * Parameters.save_multiple_files, which mirrors the SaveMultipleFiles box only after that box
     * has been clicked. Cancelling the chooser writes nothing.
     */
    private void SaveResultsButtonActionPerformed(ActionEvent evt) {
        //handle save button action
        int returnVal = ResultsFileChooser.showSaveDialog(IntroFrame.this );
        if (returnVal == JFileChooser.APPROVE_OPTION) {

            // The same File object goes to whichever MLP method is chosen; no extension or name
            // change is applied here.
            File file = ResultsFileChooser.getSelectedFile();

            //used to save results into several different files
            if (Parameters.save_multiple_files == true) {
                MLP.SaveCurrentNetwork(file);
            } else {
                MLP.SaveCurrentNetworkInOneFile(file);
            }
        }
    }

    /**
     * Like the parameter check boxes, each save box copies its state into one Parameters.save_
     * flag per click. The MLP save methods receive only the file, not these boxes.
     */
    private void SaveMultipleFilesActionPerformed(ActionEvent evt) {
        Parameters.save_multiple_files = SaveMultipleFiles.isSelected();//value of checkbox
    }
    
    private void SaveGeneralInfoActionPerformed(ActionEvent evt) {
        Parameters.save_general_info = SaveGeneralInfo.isSelected();
    }

    private void SaveWeightsActionPerformed(ActionEvent evt) {
        Parameters.save_weights = SaveWeights.isSelected();
    }

    private void SaveActivitiesActionPerformed(ActionEvent evt) {
        Parameters.save_activities = SaveActivities.isSelected();
    }

    private void SaveErrorsActionPerformed(ActionEvent evt) {
        Parameters.save_errors = SaveErrors.isSelected();
    }

    private void SaveInputsActionPerformed(ActionEvent evt) {
        Parameters.save_inputs = SaveInputs.isSelected();
    }

    private void SaveOutputsActionPerformed(ActionEvent evt) {
        Parameters.save_outputs = SaveOutputs.isSelected();
    }

    private void SaveWiretapsActionPerformed(ActionEvent evt) {
        Parameters.save_wiretaps = SaveWiretaps.isSelected();
    }

    /**
     * Edits the hidden-unit count. The field is pre-filled from MLP.nhid, and the first two
     * buttons write MLP.nhid and TrainingSet.nhid together and update NumHidInfo. HidInfo, which
     * shows the file's count, is never changed here.
     */
    private void SetNumHiddenActionPerformed(ActionEvent evt) {
        //allows user to select the number of hidden units in the network
        JTextField field1 = new JTextField();

        Object[] fields = {
            "Desired Number of Hidden Units", field1
        };

        field1.setText(Integer.toString(MLP.nhid));

        // Dialog button choices
        String[] buttons
                = {"Use This Value", "Use Default Value", "Cancel"};

        //showOptionDialog(parentComponent, message, title, optionType, messageType, icon, options, initialValue)
        int response = JOptionPane.showOptionDialog(
                null,
                fields,
                "Provide Number of Hidden Units",
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.ERROR_MESSAGE,
                null,
                buttons,
                buttons[2]);

        // JOptionPane.OK_OPTION is 0, the index of "Use This Value" among the custom buttons, so
        // this test matches the response == 0 checks in the other dialogs.
        if (response == JOptionPane.OK_OPTION) {
            // Any int is accepted, including 0 or a negative count; non-numeric text throws before
            // either nhid field changes.
            MLP.nhid = Integer.parseInt(field1.getText());
            // TrainingSet.nhid is kept equal to MLP.nhid, so the next network takes this size.
            TrainingSet.nhid = MLP.nhid;
            NumHidInfo.setText(Integer.toString(MLP.nhid));

        } else if (response == 1) {
            // The first branch overwrites TrainingSet.nhid, so this restores the file's count
            // from HidInfo, which keeps the value shown at the last file read.
            MLP.nhid = Integer.parseInt(HidInfo.getText());
            TrainingSet.nhid = MLP.nhid;
            NumHidInfo.setText(Integer.toString(MLP.nhid));

        }
        return;
    }

    /**
     * Stores the default rule that Parameters defines and puts its name in LearningRuleInfo.
     */
    private void ChooseDefaultActionPerformed(ActionEvent evt) {
        //choose default learning rule, which is the gradient descent logistic rule
        Parameters.learning_rule = Parameters.default_learning_rule;
        // This shows the logistic name because the default rule, 0, was stored just above.
        // GetLearningRuleName reads the stored rule, not the one passed in.
        LearningRuleInfo.setText(GetLearningRuleName(Parameters.default_learning_rule));

    }

    /**
     * Stores rule 1. GetLearningRuleName then reads that stored 1 and returns the Gaussian name,
     * so the label and Parameters agree.
     */
    private void ChooseValueActionPerformed(ActionEvent evt) {
        Parameters.learning_rule = 1;
        LearningRuleInfo.setText(GetLearningRuleName(1));

    }

    /**
     * Stores rule 0 and shows the logistic name through the same read-back.
     */
    private void ChooseLogisticActionPerformed(ActionEvent evt) {
        Parameters.learning_rule = 0;
        LearningRuleInfo.setText(GetLearningRuleName(0));

    }

    /**
     * The only place in the class that writes Parameters.directIO_connect; the box's tick is
     * copied on every click.
     */
    private void DirectConnectBoxActionPerformed(ActionEvent evt) {
        Parameters.directIO_connect = DirectConnectBox.isSelected();
    }

    /**
     * Being static, it can be called without a reference to the frame. It reads MLP.epoch,
     * TotalHits, TotalMisses and TotalSSE and writes them into the static labels. A constructed
     * IntroFrame is required, since those labels are null until initComponents assigns them.
     */
    public static void DisplayCurrentLearning() {
        //write the training information to the screen
        
        DecimalFormat df = new DecimalFormat("#.######E0");     
        
        // Epochs, hits and misses appear as plain integers. TotalSSE instead goes through the
        // "#.######E0" pattern, scientific notation with up to six fraction digits, so very small
        // or very large sums stay short.
        EpochsInfo.setText(Integer.toString(MLP.epoch));
        EpochsInfo.validate();

        HitsInfo.setText(Integer.toString(MLP.TotalHits));
        HitsInfo.validate();

        MissesInfo.setText(Integer.toString(MLP.TotalMisses));
        MissesInfo.validate();

        //set number of decimal places for the SSE info 
        SSEInfo.setText(df.format(MLP.TotalSSE));
        SSEInfo.validate();

        // repaint asks Swing to redraw the whole TrainingPanel; the redraw is queued for the event
        // dispatch thread rather than done inside this call.
        TrainingPanel.repaint();

    }


    /**
     * Entry point: installs the Nimbus look and feel when one is listed, then builds and shows the
     * frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        /* Use the Nimbus look and feel if it is installed */
        
        try {
            // The loop stops at the first installed look and feel named Nimbus. If none is found,
            // Swing keeps its default look and feel and no exception occurs.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each of the four failures is logged at SEVERE and the program continues, so the
            // window still opens with whichever look and feel was already in effect.
            java.util.logging.Logger.getLogger(IntroFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(IntroFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(IntroFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(IntroFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            // Construction runs inside invokeLater, so the components are created on the event
            // dispatch thread, which also runs every listener in the class.
            public void run() {
                new IntroFrame().setVisible(true);
            }
        });
    }
    /**
     * The components are public fields, so other classes can reach them through a frame reference;
     * only the ones declared static can be reached without one.
     */
    public javax.swing.JLabel BiasMaxLabel;
    public javax.swing.JLabel BiasMinLabel;
    public javax.swing.JLabel BiasRangeLabel1;
    public javax.swing.JMenuItem ChangeLearningRate;
    public javax.swing.JMenu ChangeParamMenu;
    public javax.swing.JMenuItem ChooseDefault;
    public javax.swing.JMenu ChooseLearningRule;
    public javax.swing.JMenuItem ChooseLogistic;
    public javax.swing.JMenuItem ChooseValue;
    public javax.swing.JButton ContinueButton;
    public javax.swing.JCheckBox DirectConnectBox;
    /**
     * Static, unlike most components here: DisplayCurrentLearning writes it without an instance,
     * and each new frame's initComponents reassigns it.
     */
    public static javax.swing.JLabel EpochsInfo;
    public javax.swing.JLabel EpochsLabel;
    public javax.swing.JMenuItem Exit;
    public javax.swing.JPanel FileInfoPanel;
    public javax.swing.JLabel FileLabel;
    public javax.swing.JLabel FileNameInfo;
    /**
     * Holds the hidden-unit count from the last file read; the "Use Default Value" choice in the
     * hidden-unit dialog parses it back.
     */
    public javax.swing.JLabel HidInfo;
    public javax.swing.JLabel HidLabel;
    public static javax.swing.JLabel HitsInfo;
    public javax.swing.JLabel HitsLabel;
    public javax.swing.JLabel InLabel;
    public javax.swing.JLabel InsInfo;
    public javax.swing.JLabel LearningRateInfo;
    public javax.swing.JLabel LearningRateLabel;
    public javax.swing.JOptionPane LearningRatePane;
    public javax.swing.JLabel LearningRuleInfo;
    public javax.swing.JOptionPane LearningRulePane;
    public javax.swing.JLabel MaxBiasInfo;
    public javax.swing.JLabel MaxEpochsInfo;
    public javax.swing.JLabel MaxEpochsLabel;
    public javax.swing.JLabel MaxWtInfo;
    public javax.swing.JLabel MinBiasInfo;
    public javax.swing.JLabel MinSSEInfo;
    public javax.swing.JLabel MinSSELabel;
    public javax.swing.JLabel MinWtInfo;
    public static javax.swing.JLabel MissesInfo;
    public javax.swing.JLabel MissesLabel;
    /**
     * Created once per frame, so within a session the open dialog starts in the directory of the
     * previous pick.
     */
    public javax.swing.JFileChooser NetFileChooser;
    /**
     * Shows the working hidden-unit count, which file reads, the hidden-unit dialog and
     * SetDefaultParameterValues all set.
     */
    public javax.swing.JLabel NumHidInfo;
    public javax.swing.JLabel NumHidLabel;
    public javax.swing.JLabel OutLabel;
    public javax.swing.JLabel OutsInfo;
    public javax.swing.JPanel ParameterPanel;
    public javax.swing.JLabel PatsInfo;
    public javax.swing.JLabel PatsLabel;
    public javax.swing.JLabel PrintEpochsInfo;
    public javax.swing.JLabel PrintEpochsLabel;
    public javax.swing.JLabel ProgramTitleLabel;
    public javax.swing.JCheckBox RandomizePatternsBox;
    public javax.swing.JMenuItem ReadNetfile;
    public javax.swing.JMenuItem RestoreDefaults;
    public javax.swing.JFileChooser ResultsFileChooser;
    public javax.swing.JLabel RuleLabel;
    public static javax.swing.JLabel SSEInfo;
    public javax.swing.JLabel SSELabel;
    public javax.swing.JCheckBox SaveActivities;
    public javax.swing.JCheckBox SaveErrors;
    public javax.swing.JCheckBox SaveGeneralInfo;
    public javax.swing.JCheckBox SaveInputs;
    public javax.swing.JCheckBox SaveMultipleFiles;
    public javax.swing.JCheckBox SaveOutputs;
    public javax.swing.JButton SaveResultsButton;
    public javax.swing.JCheckBox SaveWeights;
    public javax.swing.JCheckBox SaveWiretaps;
    public javax.swing.JOptionPane SetBiasPane;
    public javax.swing.JMenuItem SetBiases;
    public javax.swing.JMenuItem SetEpochs;
    public javax.swing.JOptionPane SetEpochsPane;
    public javax.swing.JOptionPane SetNumHidPane;
    public javax.swing.JMenuItem SetNumHidden;
    public javax.swing.JMenuItem SetPEpochs;
    public javax.swing.JOptionPane SetPEpochsPane;
    public javax.swing.JMenuItem SetSSE;
    public javax.swing.JOptionPane SetSSEPane;
    public javax.swing.JMenuItem SetWeights;
    public javax.swing.JOptionPane SetWeightsPane;
    public javax.swing.JButton StartButton;
    public javax.swing.JCheckBox TrainThresholdsBox;
    public javax.swing.JMenu TrainingFileMenu;
    /**
     * Static so that DisplayCurrentLearning can repaint it; each frame built reassigns it.
     */
    public static javax.swing.JPanel TrainingPanel;
    public javax.swing.JCheckBox UseMaxEpochs;
    public javax.swing.JCheckBox UseMaxHits;
    public javax.swing.JLabel WtMaxLabel;
    public javax.swing.JLabel WtMinLabel;
    public javax.swing.JLabel WtRangeLabel1;
    public javax.swing.JMenuBar jMenuBar1;
    public javax.swing.JPopupMenu.Separator jSeparator1;
    public javax.swing.JPopupMenu.Separator jSeparator2;
    public javax.swing.JPopupMenu.Separator jSeparator3;
    public javax.swing.JPopupMenu.Separator jSeparator4;
    public javax.swing.JPopupMenu.Separator jSeparator5;
    public javax.swing.JPopupMenu.Separator jSeparator6;

}
