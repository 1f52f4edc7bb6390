/*
 * Holds the zoom view and the column of pages, each found once from the inflated root. No data is
 * bound through variables.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.pdfviewer.ZoomView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/** Binding of fragment_pdf_viewer (the PDF viewer): the zoomable view and the column of the document's pages. */
public class FragmentPdfViewerBinding extends HandWrittenBinding {
    public final ZoomView zoomView;
    public final LinearLayout pdfPages;

    public FragmentPdfViewerBinding(DataBindingComponent component, View root) {
        super(component, root);
        zoomView = root.findViewById(R.id.zoom_view);
        pdfPages = root.findViewById(R.id.pdf_pages);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused with false, whatever the value, so nothing reaches zoomView
        // or pdfPages through setVariable.
        return false;
    }
}
