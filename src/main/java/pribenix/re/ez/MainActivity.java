/*
 * Checks a typed move string as a path through a hidden maze and reports the result in a toast.
 * onCreate wires the solve button to checkSolution. That method decodes the maze, walks one cell
 * per input byte from row 1, column 1, and alters one decoded byte buffer at each step. The buffer
 * is shown as text only if the walk ends on the goal cell; otherwise "Nope" is shown.
 */
package pribenix.re.ez;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends Activity {

    /**
     * Holds the input box; its text is read afresh on each click.
     */
    public EditText solutionEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        solutionEdit = findViewById(R.id.solution);
        findViewById(R.id.solve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkSolution(solutionEdit.getText().toString());
            }
        });
    }

    public void checkSolution(String solution) {
        // Each byte is one move.
        byte[] moves = solution.getBytes();

        // grid of 22 columns per row; ' ' and 'o' are passable, 'x' is the goal
        byte[] grid = Base64.decode("6enp6enp6enp6enp6enp6enp6enp6eml6urq6unq6erp6urq6urq6urq6enp6unq6enp6unq6erp6enq6enp6unp6erp6erq6urq6urq6urq6urp6unp6enq6erq6unp6enp6unq6enp6unp6enp6unq6erq6urq6unp6urq6erq6unp6erp6unp6enp6erp6enp6enp6enp6enq6urp6urq6urq6urq6urq6erqsunp6unp6erp6unp6enp6enp6enq6enp6erq6unq6erq6urq6urq6urq6urp6enp6enp6enp6enp6enp6enp6enp6ek=\n", Base64.DEFAULT);
        for (int i = 0; i < grid.length; i++) {
            // XOR with 0xca turns each byte into the cell character compared below.
            grid[i] = (byte) (grid[i] ^ 0xca);
        }

        // x is the row and y the column, since a cell's index is x*22+y; the start (1,1) is index
        // 23.
        int x = 1;
        int y = 1;
        byte[] flag = Base64.decode("h4SWl4CSvbIOBxLhtau1qZmnq5WODwgBq5WoorSpr6KZr7WZowcVv7s=\n", Base64.DEFAULT);
        for (int i = 0; i < moves.length; i++) {
            // 'D' and 'U' change the row, while 'R' and 'L' change the column. Any other byte
            // leaves the position unchanged but still alters flag[i].
            if (moves[i] == 0x44) {
                // The 34 XORs fold into one fixed mask per branch, so the result depends only on
                // which branch ran.
                for (int j = 1; j <= 34; j++) {
                    flag[i] = (byte) (flag[i] ^ j * 0xef);
                }
                x += 1;
            } else if (moves[i] == 0x52) {
                for (int j = 1; j <= 34; j++) {
                    flag[i] = (byte) (flag[i] ^ j * 0x61);
                }
                y += 1;
            } else if (moves[i] == 0x4c) {
                for (int j = 1; j <= 34; j++) {
                    flag[i] = (byte) (flag[i] ^ j * 0x41);
                }
                y -= 1;
            } else if (moves[i] == 0x55) {
                for (int j = 1; j <= 34; j++) {
                    flag[i] = (byte) (flag[i] ^ j * 0x41);
                }
                x -= 1;
            } else {
                for (int j = 1; j <= 34; j++) {
                    flag[i] = (byte) (flag[i] ^ j * 0x41);
                }
            }
            // The cell is checked after every move. For example, 'R' from the start reaches index
            // 24.
            int position = (x * 0x16) + y;
            int value = grid[position];
            if (value == 0x20 || value == 0x78 || value == 0x6f) {
                for (int j = 1; j <= 34; j++) {
                    flag[i] = (byte) (flag[i] ^ j * 0x43);
                }
            } else {
                // stepping onto a wall scrambles the whole flag
                for (int j = 0; j < 41; j++) {
                    flag[j] = (byte) (flag[j] ^ (j + 1) * 0x45);
                }
            }

        }

        // Each flag byte i depends on move i and on every wall hit, so only the right path yields
        // a readable string.
        Toast t = Toast.makeText(this, grid[(x * 0x16) + y] == 0x78 ? new String(flag) : "Nope", Toast.LENGTH_LONG);
        t.setGravity(Gravity.TOP, 0, 0);
        t.show();
    }

}
