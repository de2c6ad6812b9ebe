package com.rendanix.games.symmetry.TicTacToe;

import android.widget.RelativeLayout;
import com.rendanix.games.symmetry.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.lang.reflect.Method;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ScratchSearchTtt {
    @Test
    public void search() throws Exception {
        TicTacToe_Activity a = Robolectric.buildActivity(TicTacToe_Activity.class).setup().get();
        RelativeLayout b = a.findViewById(R.id.tictac_rl_view);
        String[] before = {"find4", "find4", "find3_III_gen", "find3_III_gen", "find2_III", "find2_cross_III"};
        String[] arg = {"X", "O", "X", "O", "X", "X"};
        Random rnd = new Random(1);
        int foundH = 0, foundD = 0;
        for (int t = 0; t < 200000 && (foundH < 3 || foundD < 3); t++) {
            for (int i = 0; i < 204; i++) ((TicTacToe_Cell) b.getChildAt(i)).setInside("E");
            ((TicTacToe_Cell) b.getChildAt(16 * 12)).setInside("O");
            int n = 2 + rnd.nextInt(3);
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < n; k++) {
                int r = 5 + rnd.nextInt(6), c = 3 + rnd.nextInt(6);
                ((TicTacToe_Cell) b.getChildAt(r * 12 + c)).setInside("X");
                sb.append("(" + r + "," + c + ")");
            }
            boolean none = true;
            for (int k = 0; k < before.length && none; k++) none = call(a, before[k], arg[k]) == -1;
            if (!none) continue;
            int h = call(a, "find2_cross_holl_III", "X");
            int d = call(a, "find2_cross_diagonal_III", "X");
            int f1 = call(a, "find1_III", "X");
            int f1i = call(a, "find1_I", "X");
            int fallback = f1 != -1 ? f1 : f1i;
            if (h != -1 && h != fallback && foundH < 3) { foundH++; System.out.println("HOLL " + sb + " -> " + h / 12 + "," + h % 12 + " else " + fallback / 12 + "," + fallback % 12); }
            if (h == -1 && d != -1 && d != fallback && foundD < 3) { foundD++; System.out.println("DIAG " + sb + " -> " + d / 12 + "," + d % 12 + " else " + fallback / 12 + "," + fallback % 12); }
        }
    }

    static int call(Object a, String name, String arg) throws Exception {
        Method m = TicTacToe_Activity.class.getDeclaredMethod(name, String.class);
        m.setAccessible(true);
        return (Integer) m.invoke(a, arg);
    }
}
