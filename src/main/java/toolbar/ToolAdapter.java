package toolbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.imageeditor.tools.ToolType;
import com.ixrovel.themelibrary.RemotConfigUtils;

/** The photo editor's bottom tool row; a tap selects the tool and tells the listener. */
public class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ToolListener {
        void onToolSelected(ToolType toolType);
    }

    private static final ToolType[] TOOLS = {ToolType.CUTOUT, ToolType.FILTER, ToolType.NEONS, ToolType.BACKGROUND,
            ToolType.STICKER, ToolType.TEXT, ToolType.CALLOUTS, ToolType.ADJUST, ToolType.BRUSH, ToolType.ERASER,
            ToolType.EMOJI, ToolType.CROP, ToolType.RATIO, ToolType.FLIP};
    private static final String[] LABELS = {"Cutout", "Filter", "Neons", "Background", "Sticker", "Text", "Callouts",
            "Adjust", "Brush", "Eraser", "Emoji", "Crop", "Ratio", "Flip"};

    private final ToolListener listener;
    private int selected = -1;
    // The strip is light or dark as the editor's theme model says (second_half_round_corner_light or the dark one).
    private boolean lightStrip;

    public ToolAdapter(ToolListener listener) {
        this.listener = listener;
    }

    /** Marks a tool as the chosen one without telling the listener. */
    public void selectTool(ToolType toolType) {
        for (int i = 0; i < TOOLS.length; i++) {
            if (TOOLS[i] == toolType) selected = i;
        }
        notifyDataSetChanged();
    }

    /** The chosen tool's name, or "" when none is chosen. */
    public String getLabel() {
        return selected < 0 ? "" : LABELS[selected];
    }

    /** The chosen tool, NONE when none is chosen. */
    public ToolType getSelectedTool() {
        return selected < 0 ? ToolType.NONE : TOOLS[selected];
    }

    public void clearSelection() {
        selected = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        label.setGravity(Gravity.CENTER);
        lightStrip = RemotConfigUtils.getThemeModel(parent.getContext()).isLightTheme();
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView label = (TextView) holder.itemView;
        label.setText(LABELS[position]);
        label.setTextColor(position == selected ? (lightStrip ? Color.rgb(13, 71, 161) : Color.YELLOW) : (lightStrip ? Color.BLACK : Color.WHITE));
        label.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            selected = at;
            notifyDataSetChanged();
            listener.onToolSelected(TOOLS[at]);
        });
    }

    @Override
    public int getItemCount() {
        return TOOLS.length;
    }
}
