/*
 * Shows a fixed, ordered list of greeting entries in a vertical RecyclerView. onCreateView
 * inflates the layout, finds the three required child views by hand, builds the binding from them
 * and gives the list to an adapter along with two function objects created around this fragment.
 * Row rendering and per-row actions are handled by those objects; the fragment itself holds only
 * the binding and an optional MediaPlayer. onDestroyView releases that player and detaches the
 * adapter, so it relies on onCreateView having already assigned the binding.
 */
package app.celebrity

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.CelebrityGreetingBinding
import com.taltelor.voiceclonf.R

class CelebrityGreetingFragment : Fragment() {
    /**
     * Assigned only once onCreateView has found all three child views; reading it earlier,
     * including from onDestroyView after a failed onCreateView, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CelebrityGreetingBinding
    @JvmField var mediaPlayer: MediaPlayer? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * The order here is the order of the rows, since this list goes straight to the adapter. Each
     * entry pairs a drawable resource, a raw resource, a display name, an identifier string and a
     * greeting text; both resource ids must exist in the build or this file does not compile.
     */
    val celebrities = listOf(
        CelebrityVoice(R.drawable.moumen, R.raw.moumen, "Avery", "nfM29uNDD3XbIoUdFi5K", "I'm the creator of this app, and I'm thrilled to have you on board. Please take a moment to leave a rating or a review. Goodbye."),
        CelebrityVoice(R.drawable.donald_trump, R.raw.donald_trump, "Donlad Trump", "0t7vPtVsiT32gKYJdzMG", "Welcome, folks, to the most tremendous app in the world! It's an honor to have you here."),
        CelebrityVoice(R.drawable.ronaldo, R.raw.ronaldo, "Ronaldo", "0GX9cjhP0VqEGUYEG4Iw", "Welcome to the app, where we aim for excellence. Stay focused, and you'll achieve greatness."),
        CelebrityVoice(R.drawable.elon_musk, R.raw.elon_musk, "Elon Musk", "bGWJg48ALv1xWqU2KZMw", "Greetings, Earthlings! Welcome to the app where we explore the future. Get ready for some innovation."),
        CelebrityVoice(R.drawable.cardi_b, R.raw.cardi_b, "Cardi B", "hVpZ1z79g8IWUB10TcGm", "Hey, welcome to the app, where we keep it real and extra. Let's have a blast together!"),
        CelebrityVoice(R.drawable.the_rock, R.raw.the_rock, "The Rock", "UqyPKIUb4SohiymiSUnC", "Hey there, champ! Welcome to the app. Stay motivated and keep crushing your goals."),
        CelebrityVoice(R.drawable.morgan_freeman, R.raw.morgan_freeman, "Morgan Freeman", "ct8kjoxRtQh8SXzSTGAs", "Welcome to the app, where stories come alive."),
        CelebrityVoice(R.drawable.walter_white, R.raw.walter_white, "Walter White", "49C8QG4BlagBRiyWnrRi", "Welcome to the app, where things might get a little... interesting. Let's cook up some fun!"),
        CelebrityVoice(R.drawable.john_cena, R.raw.john_cena, "John Cena", "y9lIaduCcz4vZ6E7APih", "Welcome to the app! You can't see me, but you can definitely enjoy the content. Let's have some fun!"),
        CelebrityVoice(R.drawable.obama, R.raw.obama, "Obama", "p5AJuvShsrU6e7bZjCHj", "Hello and welcome to the app. Let's work together to create positive change."),
        CelebrityVoice(R.drawable.kanye, R.raw.kanye, "Kanye", "PSozheFAFcQpgpMEWdU8", "Welcome to the app, where creativity knows no bounds. Let's explore the artistry and innovation together!"),
        CelebrityVoice(R.drawable.joe_biden, R.raw.joe_biden, "Joe Biden", "ZCM6OS4cq2zvfMA7fqHP", "Welcome to the app, my friends. We've got a lot of work to do, so let's get started."),
        CelebrityVoice(R.drawable.connor, R.raw.connor, "Conor McGregor", "ee5O5m1HvsGvJQ93Bq2q", "Welcome to the app! Get ready to experience the 'Notorious' world like never before. Let's make this journey unforgettable!"),
        CelebrityVoice(R.drawable.lebron, R.raw.lebron, "Lebron James", "yyjqVP0TrfuUk6eAoCdQ", "Welcome to the app, where we aim for greatness on and off the court. Let's work hard and inspire each other to achieve our goals!"),
        CelebrityVoice(R.drawable.logan, R.raw.logan_paul, "Logan Paul", "l3aZknKYSUzYra24ltsj", "Welcome to the app, Mavericks! Get ready for some thrilling content and adventures. Let's dive in and explore together!"),
        CelebrityVoice(R.drawable.scarlet, R.raw.scarlet, "Scarlett Johansson", "IBIiyU5joURpRvMyaAzK", "Hello and welcome to the app. Get ready for some entertainment and inspiration."),
        CelebrityVoice(R.drawable.snoop, R.raw.snopp, "Snopp Dogg", "8c1YmCpWhTzd3gGiX91T", "Welcome to the app, where we keep it real and groovy. Get ready to enjoy some cool vibes and entertainment!"),
        CelebrityVoice(R.drawable.joe_rogan, R.raw.joe_rogan, "Joe Rogan", "b2jYxuWJdHHVtF4pE9jy", "Welcome to the app! We're about to embark on some epic conversations and journeys. Strap in, it's going to be an incredible ride!"),
        CelebrityVoice(R.drawable.ice_spice, R.raw.ice_spice, "Ice Spice", "huMetqEQc5QyHIsGqz8i", "Welcome to the app, where things are about to get spicy! Enjoy the adventure ahead."),
        CelebrityVoice(R.drawable.goku, R.raw.goku, "Goku (Dragon Ball Z)", "ls8lQqKYtJ5xwCukFxz6", "Konnichiwa! Welcome to the app, where the power level is over 9000! Get ready for epic battles and adventures."),
        CelebrityVoice(R.drawable.justin_bieber, R.raw.justin_bieber, "Justin Bieber", "WTeE3424m5m7vbYAszB4", "Welcome to the app, Beliebers and friends! Let's enjoy some amazing music and unforgettable moments together."),
        CelebrityVoice(R.drawable.michael_jackson, R.raw.micheal_jackson, "Michael Jackson", "UkqDGtsMBzkGsP9cFpNr", "Welcome to the app, where we moonwalk through the world of entertainment. Get ready to groove to the beat!"),
        CelebrityVoice(R.drawable.mike_tyson, R.raw.mike_tyson, "Mike Tyson", "1AiMtz5x7kXkr5Jz1CUd", "Welcome to the app! We're going to hit some knockout content. Get in the ring and let's have a blast!"),
        CelebrityVoice(R.drawable.muhammad_ali, R.raw.muhammad_ali, "Muhammad Ali", "C9nOWgwBiMP1JWRpowoN", "Welcome to the app, champ! Float like a butterfly, scroll like a bee. Let's explore and inspire greatness."),
        CelebrityVoice(R.drawable.kylie_jenner, R.raw.kylie_jenner, "Kylie Jenner", "zoHsRSMy1FkW5S5p83ix", "Welcome to the app, where we keep up with all things fabulous. Get ready for some glamour and inspiration."),
        CelebrityVoice(R.drawable.billie, R.raw.billie_eillish, "Billie Eilish", "8C8vtY8o8JJXKemUJiUd", "Hey there, it's Billie! Welcome to the app, where we'll dive into music and creativity together. Let's make some magic!"),
        CelebrityVoice(R.drawable.martin_luther, R.raw.martin_luther, "Martin Luther King Jr.", "kknN0pKNq66252gVFIAE", "Welcome to the app, where we stand for justice, equality, and the dream of a better world. Let's inspire change together!"),
        CelebrityVoice(R.drawable.shaq, R.raw.shaq, "Shaquille O'Neal (Shaq)", "MFYM7KlvyTN6t5QeFShI", "Welcome to the app, where we'll have a slam-dunkin' good time. Enjoy the game, on and off the court!"),
        CelebrityVoice(R.drawable.mr_beast, R.raw.mr_beast, "Mr. Beast", "saVi6s72u8ZWay6mE2BT", "Hey, it's Mr. Beast! Welcome to the app, where we'll do some epic challenges and make a positive impact. Let's make a difference!"),
        CelebrityVoice(R.drawable.mark, R.raw.mark_zuckerburg, "Mark Zuckerberg", "fVjqW9LoTJRtpymwbpTm", "Welcome to the app, where we connect and innovate. Together, we'll explore the world of technology and beyond!"),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself; the container is still passed so the root's layout params are resolved against
        // it.
        val view = inflater.inflate(R.layout.fragment_samples, container, false)

        // Look up the bound views one by one; the id of the first missing one is reported
        var id = R.id.recyclerView
        // id always holds the id currently being looked up, so when a lookup fails the message at
        // the end names exactly that view. For example, if recyclerView is found but samples_tv is
        // not, id is left at R.id.samples_tv and control falls through to the throw.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerView != null) {
            id = R.id.samples_tv
            val titleView = ViewBindings.findChildViewById<TextView>(view, id)
            if (titleView != null) {
                id = R.id.textView4
                val subtitleView = ViewBindings.findChildViewById<TextView>(view, id)
                if (subtitleView != null) {
                    // The cast assumes the layout root is a ConstraintLayout; any other root type
                    // throws ClassCastException here rather than the missing-view error.
                    binding = CelebrityGreetingBinding(view as ConstraintLayout, recyclerView, titleView, subtitleView)
                    // A new adapter is built on every onCreateView, so recreating the view after
                    // onDestroyView gives the RecyclerView a fresh adapter over the same
                    // celebrities list, paired with function objects created around this fragment.
                    val celebrityVoiceAdapter = CelebrityVoiceAdapter(celebrities, PlayRawAudioFunction(this), OpenVoiceCloneFunction(this))
                    val list = binding.recyclerView
                    // Vertical with reverseLayout false, so the first list entry sits at the top.
                    list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    list.adapter = celebrityVoiceAdapter
                    return binding.root
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the id
        // into its package:type/entry form, so a missing textView4 yields a message ending in
        // id/textView4.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }


    /**
     * super.onDestroyView runs first, and binding still points at the old views here, so the
     * adapter being cleared belongs to the RecyclerView being torn down; binding is not reset and
     * is reassigned on the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.release() // Make sure to release the MediaPlayer when the view is destroyed
        // Dropping the adapter recycles every row, which releases the rows' players.
        binding.recyclerView.adapter = null
    }
}
