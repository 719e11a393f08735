/*
 * Drives the chats list fragment under Robolectric by serving a canned JSON:API chats document
 * through a fixture repository, adding the fragment to a bare activity and reading the visible
 * rows back as text. After the first render, one chat owner is marked read through the same
 * repository, which records the patch, and the already shown list must drop that chat's badge. A
 * row click then goes to the test subclass's navigator, which only records chat ids. The helpers
 * measure and lay out the RecyclerView by hand so that view holders exist without a real screen.
 */
package com.priravel.android.chat.ui;

import static com.priravel.android.chat.ChatFixtures.idle;
import static com.priravel.android.chat.ChatFixtures.iso;
import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.priravel.android.R;
import com.priravel.android.chat.AppChatsConfiguration;
import com.priravel.android.chat.ChatFixtures;
import com.priravel.android.chat.data.OrderChatsRepositoryImpl;
import com.priravel.android.chat.data.usecase.MarkChatRead;
import com.priravel.android.di.Injector;
import com.priravel.android.pref.ClientPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chats list: each order chat with its customer, last message and unread count; a chat read
 * in its screen loses its count here; a tap opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatsCommonFragmentTest {
    /**
     * A start a day ahead of the clock, shared by both orders in the document, so neither order
     * has begun when the test runs.
     */
    private static final String START = iso(System.currentTimeMillis() + 86_400_000);

    @Test
    public void unreadCountsShowUntilTheChatIsReadAndATapOpensTheChat() {
        ChatFixtures.Chats chats = new ChatFixtures.Chats();
        // The document lists chat-2 first, with a last message created now and two unread messages
        // on its master owner. chat-1 has no last-message relationship. Every other owner count is
        // 0, so the only badge expected is chat-2's "(2)", taken from the master owner. The row
        // name is the customer owner's name and lastname.
        chats.json = "{\"links\": {\"self\": \"https://api.example/v2/chats\", \"next\": null}, \"meta\": {\"total\": 2},"
                + " \"data\": ["
                + "{\"type\": \"chat\", \"id\": \"chat-2\", \"relationships\": {\"order\": {\"data\": {\"type\": \"order\", \"id\": \"b1b2c3d4-2\"}},"
                + "  \"owners\": {\"data\": [{\"type\": \"chat-owner\", \"id\": \"chat-2-master\"}, {\"type\": \"chat-owner\", \"id\": \"chat-2-customer\"}]},"
                + "  \"last-message\": {\"data\": {\"type\": \"chat-message\", \"id\": \"msg-6\"}}}},"
                + "{\"type\": \"chat\", \"id\": \"chat-1\", \"relationships\": {\"order\": {\"data\": {\"type\": \"order\", \"id\": \"a1b2c3d4-1\"}},"
                + "  \"owners\": {\"data\": [{\"type\": \"chat-owner\", \"id\": \"chat-1-master\"}, {\"type\": \"chat-owner\", \"id\": \"chat-1-customer\"}]}}}],"
                + " \"included\": ["
                + "{\"type\": \"order\", \"id\": \"b1b2c3d4-2\", \"attributes\": {\"master_status\": \"master_confirmed\", \"start_at\": \"" + START + "\"}},"
                + "{\"type\": \"order\", \"id\": \"a1b2c3d4-1\", \"attributes\": {\"master_status\": \"master_unconfirmed\", \"start_at\": \"" + START + "\"}},"
                + "{\"type\": \"chat-owner\", \"id\": \"chat-2-master\", \"attributes\": {\"unread_messages_count\": 2}, \"relationships\": {\"master\": {\"data\": {\"type\": \"master\", \"id\": \"master-1\"}}}},"
                + "{\"type\": \"chat-owner\", \"id\": \"chat-2-customer\", \"attributes\": {\"unread_messages_count\": 0}, \"relationships\": {\"customer\": {\"data\": {\"type\": \"customer\", \"id\": \"customer-2\"}}}},"
                + "{\"type\": \"chat-owner\", \"id\": \"chat-1-master\", \"attributes\": {\"unread_messages_count\": 0}, \"relationships\": {\"master\": {\"data\": {\"type\": \"master\", \"id\": \"master-1\"}}}},"
                + "{\"type\": \"chat-owner\", \"id\": \"chat-1-customer\", \"attributes\": {\"unread_messages_count\": 0}, \"relationships\": {\"customer\": {\"data\": {\"type\": \"customer\", \"id\": \"customer-1\"}}}},"
                + "{\"type\": \"master\", \"id\": \"master-1\", \"attributes\": {\"name\": \"Анна\"}},"
                + "{\"type\": \"customer\", \"id\": \"customer-2\", \"attributes\": {\"name\": \"Ольга\", \"lastname\": \"Петрова\"}},"
                + "{\"type\": \"customer\", \"id\": \"customer-1\", \"attributes\": {\"name\": \"Мария\", \"lastname\": \"Иванова\"}},"
                + "{\"type\": \"chat-message\", \"id\": \"msg-6\", \"attributes\": {\"text\": \"Буду в 11:45.\", \"created_at\": \"" + iso(System.currentTimeMillis()) + "\"}}]}";
        // The repository is installed globally before the fragment is added, so the first load
        // reads this fixture. MarkChatRead later reaches a repository through
        // AppChatsConfiguration as well, and the patch it sends is recorded on chats.
        AppChatsConfiguration.setOrderChatsRepository(new OrderChatsRepositoryImpl(chats, new ClientPrefs(RuntimeEnvironment.getApplication())));
        // An empty anonymous configuration is registered under the test subclass, so that
        // injecting TestChatsFragment finds one.
        Injector.register(TestChatsFragment.class, new ChatsFragmentCommonConfiguration<TestChatsFragment>() {
        });
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TestChatsFragment fragment = new TestChatsFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null right after.
        // idle() is called before any row is read so that the load has delivered its chats.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();

        // Rows keep the document order. chat-1, which has no last message, shows a placeholder in
        // place of one and has no badge.
        assertEquals(Arrays.asList("Ольга Петрова: Буду в 11:45. (2)", "Мария Иванова: Начните переписку"), rows(fragment));

        // Marks chat-2 read for the owner whose count was 2. The test never reloads the list, so
        // the badge vanishing shows that the change reaches the rows already shown.
        new MarkChatRead(AppChatsConfiguration.getChatsRepository()).execute("chat-2", "chat-2-master").subscribe();
        idle();
        assertEquals(Arrays.asList("chat-2/chat-2-master"), chats.patched);
        assertEquals(Arrays.asList("Ольга Петрова: Буду в 11:45.", "Мария Иванова: Начните переписку"), rows(fragment));

        // Row 0 is chat-2. The click reaches the navigator override, which records the id instead
        // of opening a screen.
        row(fragment, 0).performClick();
        assertEquals(Arrays.asList("chat-2"), fragment.opened);
    }

    /**
     * Builds one string per adapter position as "name: last message", plus " (count)" only while
     * the unread view is VISIBLE. A hidden badge therefore adds nothing, whatever text it holds.
     */
    private static List<String> rows(TestChatsFragment fragment) {
        RecyclerView list = layOut(fragment);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(fragment, i);
            TextView unread = row.findViewById(R.id.unread_count);
            rows.add(((TextView) row.findViewById(R.id.tvReceiverName)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.last_message)).getText()
                    + (unread.getVisibility() == View.VISIBLE ? " (" + unread.getText() + ")" : ""));
        }
        return rows;
    }

    private static View row(TestChatsFragment fragment, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out. layOut
        // runs first, so every row of this short list has a bound holder.
        return layOut(fragment).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Measures the list with exact 480×4000 specs and lays it out on every call. Rows are
     * therefore bound from the adapter's latest data, and the height is enough for both chats.
     */
    private static RecyclerView layOut(TestChatsFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.chats_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The app's chats list with a navigator of its own. */
    public static class TestChatsFragment extends ChatsCommonFragment {
        /**
         * Ids of the chats the navigator was asked to open, in click order.
         */
        final List<String> opened = new ArrayList<>();

        @Override
        public ChatsNavigator getChatsNavigator() {
            // The navigator ignores the activity and keeps only the chat's id, so a click starts
            // nothing.
            return (activity, orderChat) -> opened.add(orderChat.getId());
        }
    }
}
