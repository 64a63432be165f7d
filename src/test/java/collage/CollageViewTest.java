package collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.rateus.DefaultTemplates;
import app.rateus.TemplateSlot;

@RunWith(RobolectricTestRunner.class)
public class CollageViewTest {

    @Test
    public void tapSelectsThenSwapExchangesPhotosAndReportsThem() {
        List<TemplateSlot> slots = DefaultTemplates.getTemplates().get(2).getImages();
        assertEquals(3, slots.size());
        slots.get(1).imagePath = "";
        CollageView view = new CollageView(RuntimeEnvironment.getApplication(), slots);
        List<String> events = new ArrayList<>();
        view.setQuickActionClickListener(new CollageView.QuickActionListener() {
            public void onPieceSelected(CollagePiece p, int index, int count) { events.add("sel" + index + "/" + count); }
            public void onPieceDeselected(CollagePiece p) { events.add("desel"); }
            public void onImagesSwapped(CollagePiece p, String from, String to) { events.add("swap"); }
            public void onPieceClicked(int index) { }
            public void onEditRequested() { }
        });
        view.setup(1000, 1000, ThemedActivity.computeScale(1000, 1000), 4f, 10f);
        assertEquals(3, view.getChildCount());

        view.getPieceAt(0).performClick();
        assertEquals(0, view.getSelectedIndex());
        view.setSwapEnable(true);
        view.getPieceAt(1).performClick();
        assertEquals("", slots.get(0).imagePath);
        assertNull(slots.get(1).imagePath);

        view.getPieceAt(0).performClick();
        assertEquals(-1, view.getSelectedIndex());
        assertNull(view.getPieceAt(5));
        assertEquals("[sel0/3, swap, desel]", events.toString());
    }
}
