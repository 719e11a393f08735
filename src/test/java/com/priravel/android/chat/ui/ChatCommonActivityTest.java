/*
 * Runs the app's ChatCommonActivity under Robolectric against ChatFixtures' in-memory backend. The
 * backend goes into AppChatsConfiguration's static slots in setUp and is released in tearDown. IO
 * scheduler work runs at once on the test thread, while what the app posts to the main thread
 * waits for idle, so each action is followed by idle before the screen is read. rows lays out the
 * message list and turns each row into text with (sending) and (failed) markers, which the
 * assertions compare. A PublishSubject in nextPostOutcome holds a post open so its in-between
 * state can be checked.
 */
package com.priravel.android.chat.ui;

import static com.priravel.android.chat.ChatFixtures.ORDER_ID;
import static com.priravel.android.chat.ChatFixtures.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.priravel.android.R;
import com.priravel.android.chat.AppChatsConfiguration;
import com.priravel.android.chat.ChatFixtures;
import com.priravel.android.chat.data.OrderChatsRepositoryImpl;
import com.priravel.android.chat.data.OrderMessageMemoryDataSource;
import com.priravel.android.chat.ui.messages.viewholders.ImageMessageViewHolder;
import com.priravel.android.chat.ui.messages.viewholders.OrderViewHolder;
import com.priravel.android.di.Injector;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.pref.ClientPrefs;
import com.priravel.android.rest.configs.ImageLoadingConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The chat screen, opened from the chats list (with the order in the extras) or by a deep link
 * (with the ids only): the order card on top, the messages, the read mark, and a message that is
 * shown at once, fails, and goes again on a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCommonActivityTest {
    /**
     * JUnit makes a new test instance per test, so each test gets fresh server state.
     */
    private final ChatFixtures.Messages messages = new ChatFixtures.Messages();
    private final ChatFixtures.Orders orders = new ChatFixtures.Orders();
    private final ChatFixtures.Chats chats = new ChatFixtures.Chats();
    /**
     * The order begins one day (86,400,000 ms) from now.
     */
    private final OrderBaseVO order = ChatFixtures.order("master_unconfirmed", "customer_confirmed",
            System.currentTimeMillis() + 86_400_000);
    private OrderMessageMemoryDataSource source;
    private ActivityController<TestChatActivity> controller;

    @Before
    public void setUp() {
        // Work scheduled on the IO scheduler runs synchronously on the calling thread, so loads
        // are finished once idle has run the main-thread part.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // The server starts with one customer message and one master reply, in that order.
        messages.add("m1", "Здравствуйте! Можно прийти пораньше?", true);
        messages.add("m2", "Да, конечно.", false);
        // Stored under ORDER_ID so the deep-link test can load the order by id.
        orders.orders.put(ORDER_ID, order);
        source = ChatFixtures.messageSource(messages);
        // AppChatsConfiguration holds these statically, so each setUp replaces the previous test's
        // repositories.
        AppChatsConfiguration.setMessageRepository(ChatFixtures.messageRepository(source));
        AppChatsConfiguration.setOrderRepository(ChatFixtures.orderRepository(orders));
        AppChatsConfiguration.setOrderChatsRepository(new OrderChatsRepositoryImpl(chats, new ClientPrefs(RuntimeEnvironment.getApplication())));
        AppChatsConfiguration.setChatViewMapper(vo -> new ChatViewMapper.CustomFields("Клиент", vo.getCustomer(), "Клиент", false, false));
        Injector.register(TestChatActivity.class, new ChatActivityCommonConfiguration<TestChatActivity>() {
        });
    }

    @After
    public void tearDown() {
        // Every test calls open, so controller is set here.
        controller.pause().stop().destroy();
        // EventBus.getDefault is one process-wide bus, so the data source is taken off it rather
        // than left registered into the next test.
        EventBus.getDefault().unregister(source);
        // Puts the default schedulers back.
        RxJavaHooks.reset();
    }

    @Test
    public void fromTheChatsListAMessageShowsAtOnceAndAFailedOneGoesAgainOnTap() {
        TestChatActivity activity = open(new Intent()
                .putExtra("ORDER_EXTRA_KEY", order)
                .putExtra("ORDER_CHAT_ID_EXTRA_KEY", "chat-1")
                .putExtra("CHAT_OWNER_ID_EXTRA_KEY", "chat-1-master"));

        // The order card comes first, then the messages with the oldest at the top, though the
        // server serves them newest first. Opening also patched the owner given in the extras.
        assertEquals(Arrays.asList("order Ромашка", "Здравствуйте! Можно прийти пораньше?", "Да, конечно."), rows(activity));
        assertEquals(Arrays.asList("chat-1/chat-1-master"), chats.patched);
        // The expected number is the first eight characters of ORDER_ID split into two groups of
        // four.
        assertEquals("Заказ #a1b2-c3d4", text(activity, R.id.tv_order_id));
        assertEquals("Ромашка", text(activity, R.id.tv_salon_title));

        PublishSubject<Void> post = PublishSubject.create();
        // The next post waits on this subject, so the message stays in sending until the test ends
        // it.
        messages.nextPostOutcome = post;
        ((EditText) activity.findViewById(R.id.chat_input_text)).setText("Буду в 11:45");
        activity.findViewById(R.id.chat_input_send).performClick();
        idle();
        // The input clears and the row appears before the server has answered.
        assertEquals("", text(activity, R.id.chat_input_text));
        assertEquals("Буду в 11:45 (sending)", last(rows(activity)));

        // Failing the held post leaves the row in place with the error marker.
        post.onError(new IOException("offline"));
        idle();
        assertEquals("Буду в 11:45 (failed)", last(rows(activity)));

        // A tap on the failed row sends it again. The first post cleared nextPostOutcome, so this
        // one completes at once, the row loses its markers and the server holds three messages.
        lastRow(activity).itemView.performClick();
        idle();
        assertEquals(Arrays.asList("order Ромашка", "Здравствуйте! Можно прийти пораньше?", "Да, конечно.", "Буду в 11:45"), rows(activity));
        assertEquals(3, messages.server.size());
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorAndLeavesTheChatUnread() {
        // Every page request fails, so the first load never succeeds.
        messages.offline = true;
        TestChatActivity activity = open(new Intent()
                .putExtra("ORDER_EXTRA_KEY", order)
                .putExtra("ORDER_CHAT_ID_EXTRA_KEY", "chat-1")
                .putExtra("CHAT_OWNER_ID_EXTRA_KEY", "chat-1-master"));

        assertEquals(activity.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
        // Nothing is marked read when the messages did not load.
        assertEquals(0, chats.patched.size());
    }

    @Test
    public void aPhotoFromTheGalleryShowsAtOnceAndGoesWithItsUploadedImage() throws IOException {
        // Image loading is given a base URL before the image row is bound.
        ImageLoadingConfig.INSTANCE.setBaseUrl("https://api.example/");
        File photo = File.createTempFile("photo", ".jpg");
        // A real 40 by 30 JPEG on disk, so the picked file can be read as an image.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        TestChatActivity activity = open(new Intent()
                .putExtra("ORDER_EXTRA_KEY", order)
                .putExtra("ORDER_CHAT_ID_EXTRA_KEY", "chat-1"));
        PublishSubject<Void> post = PublishSubject.create();
        messages.nextPostOutcome = post;

        // The picked photo comes back as an activity result carrying its file Uri.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        assertEquals("image (sending)", last(rows(activity)));

        // Completing the held post saves the message with the media from the upload.
        post.onCompleted();
        idle();
        assertEquals("image", last(rows(activity)));
        // Index 2 is the message this test posted after m1 and m2, and its media is the first
        // upload of this test's Messages.
        assertEquals("media-1", messages.server.get(2).getMedia().getId());
    }

    @Test
    public void aDeepLinkWithTheIdsOnlyShowsTheLoadedOrder() {
        // Only the chat and order ids come with the intent, so the screen loads the order through
        // the order repository, which answers from orders.
        TestChatActivity activity = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("syvavo://order-chat?chat_uuid=chat-1&order_uuid=" + ORDER_ID)));

        assertEquals(Arrays.asList("order Ромашка", "Здравствуйте! Можно прийти пораньше?", "Да, конечно."), rows(activity));
        assertEquals("Заказ #a1b2-c3d4", text(activity, R.id.tv_order_id));
        // With no owner id, nothing is patched.
        assertEquals(0, chats.patched.size());
    }

    private TestChatActivity open(Intent intent) {
        // setClass points the intent at TestChatActivity; setup then runs create, start and resume
        // and makes the activity visible.
        controller = Robolectric.buildActivity(TestChatActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), TestChatActivity.class)).setup();
        // Runs what the screen's first loads posted to the main thread before the test looks at
        // it.
        idle();
        return controller.get();
    }

    /** The rows of the message list top down, day separators left out. */
    private static List<String> rows(AppCompatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.chat_list);
        // The exact 480 by 4000 layout is tall enough for all the rows of these tests to be laid
        // out; a row that is not laid out has no holder to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // The order card is read by its workplace title, image rows by their holder type and
            // text rows by their message_text view. Rows with none of these, such as day
            // separators, are skipped.
            if (holder instanceof OrderViewHolder) {
                rows.add("order " + ((TextView) holder.itemView.findViewById(R.id.tv_workplace)).getText());
            } else if (holder instanceof ImageMessageViewHolder || holder.itemView.findViewById(R.id.message_text) != null) {
                rows.add((holder instanceof ImageMessageViewHolder ? "image"
                        : ((TextView) holder.itemView.findViewById(R.id.message_text)).getText())
                        + (shown(holder, R.id.progress_bar) ? " (sending)" : "")
                        + (shown(holder, R.id.message_error) ? " (failed)" : ""));
            }
        }
        return rows;
    }

    private static RecyclerView.ViewHolder lastRow(AppCompatActivity activity) {
        RecyclerView list = activity.findViewById(R.id.chat_list);
        // Relies on the layout done by an earlier rows call.
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
    }

    private static boolean shown(RecyclerView.ViewHolder holder, int id) {
        View view = holder.itemView.findViewById(id);
        // A row without the view counts as not shown.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String last(List<String> rows) {
        return rows.get(rows.size() - 1);
    }

    /** The app's chat screen with a navigator of its own. */
    public static class TestChatActivity extends ChatCommonActivity {
        /**
         * Each navigation method does nothing, so a tap that would leave the chat stays on it.
         */
        private final ChatNavigator navigator = new ChatNavigator() {
            @Override
            public void goOrder(AppCompatActivity activity, OrderBaseVO order) {
            }

            @Override
            public void goWorkplace(AppCompatActivity activity, OrderBaseVO order) {
            }

            @Override
            public void goUser(AppCompatActivity activity, OrderBaseVO order) {
            }

            @Override
            public void goPayment(AppCompatActivity activity, OrderBaseVO order) {
            }
        };

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, so the views inflated there get the chat
            // theme's attributes.
            setTheme(R.style.ChatTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public ChatNavigator getNavigator() {
            return navigator;
        }
    }
}
