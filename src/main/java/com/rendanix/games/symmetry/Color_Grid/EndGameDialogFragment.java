/*
 * Builds the end-of-round dialog for the colour grid from three arguments (won flag, win count,
 * loss count), showing a win or loss title and both tallies. The host activity must implement the
 * nested listener interface, which onAttach stores so that button clicks can be forwarded to it. A
 * won round offers only the new game button.
 */
package com.rendanix.games.symmetry.Color_Grid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.rendanix.games.symmetry.R;

public class EndGameDialogFragment extends DialogFragment {

    /**
     * Set from the host activity in onAttach; both click handlers call it without a null check.
     */
    private EndGameDialogFragment.EndGameDialogFragmentListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle getters return false and 0 for absent keys, so missing arguments show a loss with
        // zero counts.
        boolean bGameWon = getArguments().getBoolean("game_won");
        int countWin = getArguments().getInt("count_win");
        int countLoss = getArguments().getInt("count_loss");

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_color_grid_endgame,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        // Only outside touches are blocked; other cancel paths are left unchanged.
        dialog.setCanceledOnTouchOutside(false);

        // Spezialmeldung bei Erreichen des Endstands
        TextView textview = dialogView.findViewById(R.id.endGameTitle);

        if (bGameWon) {
            textview.setText(getString(R.string.excellent));
        } else {
            textview.setText(getString(R.string.endgame_lose_title));
        }

        Space spaceNewDialog = dialogView.findViewById(R.id.col_gr_space_new_dlg);

        TextView countWinTextview = dialogView.findViewById(R.id.col_grid_win);
        countWinTextview.setText(String.valueOf(countWin));

        TextView countLossTextview = dialogView.findViewById(R.id.col_grid_loss);
        countLossTextview.setText(String.valueOf(countLoss));

        Button replayButton = dialogView.findViewById(R.id.replayButton);

        // On a win the replay button and its spacer are both removed so no empty gap remains; on a
        // loss replay gets a handler instead.
        if (bGameWon) {
            replayButton.setVisibility(View.GONE);
            spaceNewDialog.setVisibility(View.GONE);
        } else {
            replayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host is notified first, then the dialog closes.
                    listener.onReplayClick();
                    dismiss();
                }
            });
        }

        Button newGameButton = dialogView.findViewById(R.id.newGameButton);
        newGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNewGameClick();
                dismiss();
            }
        });

        return dialog;
    }

    /**
     * One callback per dialog button, implemented by the host activity.
     */
    public interface EndGameDialogFragmentListener {
        public void onReplayClick();

        public void onNewGameClick();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            listener = (EndGameDialogFragment.EndGameDialogFragmentListener) activity;
        } catch (final ClassCastException e) {
            // Rethrown with the activity's description so the error names the host lacking the
            // interface.
            throw new ClassCastException(activity.toString() + " must implement EndGameDialogListener");
        }
    }
}
