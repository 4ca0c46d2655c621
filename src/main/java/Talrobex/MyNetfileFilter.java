package Talrobex;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filter of the training file chooser: shows folders, so the user can browse, and files whose
 * name ends in ".net", in any case.
 */
public class MyNetfileFilter extends FileFilter {

    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        return f.getName().toLowerCase().endsWith(".net");
    }

    public String getDescription() {
        return "Training files (*.net)";
    }

}
