package com.ixsadex.forbrawlstars;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

public class MegaPigTest extends OnlineTestBase {

    private List<String> members(MainActivity activity) {
        return rows(activity, R.id.recycler_view_mega_pig_player_and_join, R.id.it_members_txt_name);
    }

    @Test
    public void aCreatedClubIsJoinedAndShowsItsMember() throws Exception {
        savedPlayer(0, 0);
        MainActivity activity = start();
        click(activity, R.id.fg_home_img_view_leader);
        waitFor(() -> activity.itemsProfileThre.get(0).getIdPlayerTwo() != -1);
        click(activity, R.id.fg_pig_btn_create_join);
        waitFor(() -> activity.itemsProfileThre.get(0).getIdMemberEnter() != -1);
        idle();
        click(activity, R.id.fg_pig_linear_total_club);
        waitFor(() -> members(activity).size() == 1);
        assertEquals(List.of("Player"), members(activity));
    }
}
