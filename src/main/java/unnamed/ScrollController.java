package unnamed;

/**
 * A scrollable's bring-into-view side: its scrolling logic ({@code input}) and whether its
 * direction is reversed; SwitchTask kind 3 scrolls it frame by frame towards a requested area.
 */
public final class ScrollController {
    public final InputRepository input;
    public final boolean reversed;

    public ScrollController(InputRepository input, boolean reversed) {
        this.input = input;
        this.reversed = reversed;
    }
}
