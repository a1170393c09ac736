// Stand-in for the live UI library's timer: minutes and seconds give up focus when done, start asks the room to start the timer (not served by any registry).
package com.baijiayun.live.ui.toolbox.timer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import app.ui.input.BooleanIgnoreConsumer;
import app.ui.input.EditorActionClearFocus;
import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.RouterViewModel;

public class TimerFragment extends Fragment {
    public static int staticState;
    public final RouterViewModel routerViewModel;

    public TimerFragment(RouterViewModel routerViewModel) { this.routerViewModel = routerViewModel; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_timer, container, false);
        EditText minutes = view.findViewById(R.id.timer_minute_et);
        EditText seconds = view.findViewById(R.id.timer_second_et);
        minutes.setOnEditorActionListener(EditorActionClearFocus.INSTANCE);
        seconds.setOnEditorActionListener(EditorActionClearFocus.INSTANCE);
        view.findViewById(R.id.timer_start_btn).setOnClickListener(v -> routerViewModel.getLiveRoom().getToolBoxVM()
                .requestTimerStart(number(minutes) * 60 + number(seconds)).subscribe(BooleanIgnoreConsumer.INSTANCE));
        return view;
    }

    private static int number(EditText field) {
        String text = field.getText().toString();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }
}
