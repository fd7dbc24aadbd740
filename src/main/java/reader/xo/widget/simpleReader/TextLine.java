package reader.xo.widget.simpleReader;

import java.util.ArrayList;

/**
 * One wrapped line of CharCells.
 */
public class TextLine {
    public final ArrayList<CharCell> cells = new ArrayList<>();

    public void addCell(CharCell cell) {
        cells.add(cell);
    }

    /**
     * Removes the unfinished word at the end of the line (from its first char, kind 0) and returns
     * its cells in order, so wrapping can move the word to the next line. Nothing is taken when
     * the word starts the line or no word start is found.
     */
    public ArrayList<CharCell> getCells() {
        ArrayList<CharCell> moved = new ArrayList<>();
        int i = cells.size() - 1;
        while (i >= 0 && cells.get(i).isWordContinuation()) {
            i--;
        }
        if (i > 0 && cells.get(i).kind == 0) {
            while (cells.size() > i) {
                moved.add(cells.remove(i));
            }
        }
        return moved;
    }
}
