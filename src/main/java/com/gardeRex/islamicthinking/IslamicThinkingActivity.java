/*
 * Shows a browsable series of sayings, each an image with an optional English line and an optional
 * toast, beside a rotating one-line advert whose pool can grow once the device's network location
 * is known. onCreate wires the views and uses the screen width to decide whether adverts appear.
 * It also registers a location listener and seeds the advert list with two entries; the listener
 * later appends the allAdvert entries that isNearby accepts, but only on its first non-null fix.
 * Each button click moves the index curr through qaul, with wrap-around or at random, and redraws
 * the saying with fresh random colours and font. The same click also moves adMgr to the next
 * advert if the current advert's end time in seconds has passed. adMgr's index and its start and
 * end times are the advert state that onCreate and onClick share, and onDestroy unregisters the
 * listener.
 */
package com.gardeRex.islamicthinking;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

/**
 * The activity is itself the click listener for the next, previous and random buttons, so a single
 * onClick tells them apart by view id.
 */
public class IslamicThinkingActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Kept after onCreate. The listener registered with it is removed in onDestroy, so updates
	 * continue while the activity lives.
	 */
	private LocationManager locationManager; 
	/**
	 * Created in onCreate. Only its first non-null fix has any effect, because that fix sets
	 * adListUpdated and every later call returns at once.
	 */
	private LocationListener locationListener;
	/**
	 * Raw list of Advert objects, read with casts in onCreate and onClick. It starts with the two
	 * entries added in onCreate and can grow once, when the first location fix appends nearby
	 * adverts from allAdvert; adMgr.curr_indx indexes into it and wraps at its size.
	 */
	private ArrayList advertList; 
	/**
	 * Decided once in onCreate from the display width. When false, no advert text is set or
	 * restyled anywhere, but the location listener still fills advertList.
	 */
	boolean show_ad = false; 
	/**
	 * Shows eng_trans of the current saying and gets new random colours and a new font on every
	 * click.
	 */
	private TextView englishText; 
	/**
	 * Shows the text of the advert at adMgr.curr_indx. It changes only at start-up and in onClick,
	 * once the current advert's end time has passed.
	 */
	private TextView advertText;
	
	
	
	/**
	 * Shows the image resource urdu_indx of the current saying.
	 */
	private ImageView imageView;
	
	/**
	 * Index into qaul of the saying last shown; onClick keeps it within 0 to qaul.length - 1 by
	 * wrapping or by a bounded random pick.
	 */
	private int curr = 0; 
	private Button nextButton;
	private Button prevButton;
	private Button randomButton;
	/**
	 * One generator shared by getRand for the random saying, the colours and the fonts, so every
	 * draw advances the same sequence.
	 */
	private Random rnd = new Random(); 
	
	
	/**
	 * Six and four match the six background cases in setTxtStyle and the four text colours offered
	 * on its red background.
	 */
	final int nBG = 6, nFG= 4; 
	/**
	 * Set on the first non-null fix in onLocationChanged, before allAdvert is scanned, so every
	 * later fix returns at once and no advert is appended twice. It is set even when no advert
	 * matches, so a first fix far from every advert leaves only the two default entries for the
	 * life of the activity.
	 */
	boolean adListUpdated = false;
	
	/**
	 * Holds curr_indx, start_time and end_time for the advert on screen. The times are whole
	 * seconds, taken as System.currentTimeMillis()/1000.
	 */
	private AdMgr adMgr = new AdMgr();
	
	/**
	 * Candidate adverts, each tied to a coordinate pair. onLocationChanged passes the device's
	 * latitude and longitude to isNearby for every entry and appends each match to advertList in
	 * array order. Several entries share the same coordinates, so one fix can add a whole group at
	 * once.
	 */
	private Advert allAdvert[]= {
				new Advert(37.780, -121.978,  1L,  20L, "Excellent Maths tutions call Jane Doe\n Ph: 555 - 010 - 0001", "USA - California - San Ramon "),
				new Advert(38.751,  -77.475,  1L,  20L, "Authentic Indo/Pak dishes at Spice Garden Grill\n Ph: 555 - 010 - 0002 (Chantilly)",  "USA - Virginia - Chantilly "),
				new Advert(38.751,  -77.475,  1L,  20L, "Halal meat & Asian groceries Green Valley Market\n Ph: 555 - 010 - 0003  (Chantilly)",  "USA - Virginia - Chantilly "),
				new Advert(38.751,  -77.475,  1L,  20L, "Need Real Estate help in VA/DC\nCall John Smith Ph: 555-010-0004",    "USA - Virginia - Clifton"),  
				new Advert(38.751,  -77.475,  1L,  20L, "Reliable Taxi Service (VA/DC area)\nCall Sam Taylor Ph: 555-010-0005",                "USA - Virginia - Fairfax"),  
				new Advert(38.751,  -77.475,  1L,  20L, "Royal Grill: Halal delicacies\n Ph: 555 - 010 - 0006 (Chantilly)",                "USA - Virginia - Chantilly "),
				new Advert(38.751,  -77.475,  1L,  20L, "For Hand made cakes for all occasions\n Ph: 555 - 010 - 0007  (Manassas)",               "USA - Virginia - Chantilly "),
				new Advert(39.927,  -75.025,  1L,  20L, "For Exquisite Wedding & Bridal Preparation\nCall Anna Brown  Ph: 555-010-0008 (NJ)",   		 "USA - New Jersey - Cherry Hill"),
				    
				//New Delhi
				new Advert(28.566,   77.284,  1L,  10L, "Reliable mobile phone repair in Jamia/Okhla\nCall Omar Ph: 5550-100-009",			 "India - New Delhi - Jamia Nagar"),
				//New Delhi
				new Advert(28.566,   77.284,  1L,  10L, "Dish TV & Internet service\nCall Ali Hassan Ph: 555 010 0010",						 "India - New Delhi - Jamia Nagar"),

				//New Delhi
				new Advert(28.566,   77.284,  1L,  5L,  "Advertise here in New Delhi\nCall  Ph: 555 010 0011",								 "India - New Delhi - Jamia Nagar"),
				
				
				//Bangluru
				new Advert(12.972,   77.595,  1L,  20L, "Expert Dental Service Call Dr Karim\n Ph: 555 010 0012 (Bangluru)",				 "India - Bangalore - "),
				
				//Pakistan
				
				new Advert(33.718,   73.061,  1L,  5L,  "Advertise here for Islamabad & around\nContact: info@wisdom.example",			     "Pakistan - Islamabad"),
				new Advert(24.901,   67.168,  1L,  5L,  "Advertise here for Karachi & around\nContact: info@wisdom.example",				 "Pakistan - Islamabad"),
				new Advert(31.545,   74.341,  1L,  5L,  "Advertise here for Lahore & around\nContact: info@wisdom.example",				 "Pakistan - Islamabad"),
	};

	
	/**
	 * Sayings, shown in array order by the next and previous buttons. Each entry supplies an image
	 * resource, an English line that may be empty, and a toast text that is shown only when
	 * non-empty. Every slot counts as its own position, so inserting or removing an entry shifts
	 * each later position reached by next, previous and random.
	 */
	private Qaul qaul[]={
		new Qaul(R.drawable.hikmat_2008_10,"",""),
		new Qaul(R.drawable.hikmat_005, "Most people begin to read the book of life, without bothering to learn its language." ,""),
		new Qaul(R.drawable.hikmat_2009_03,"",""),
		new Qaul(R.drawable.hikmat_007, "Life is a long boring/tiresome story book. To complete it successfully, you have to always keep yourself interested in what is going to happen in the next paragraph.",""),
		new Qaul(R.drawable.hikmat_2009_07,"",""),
		new Qaul(R.drawable.hikmat_008, "It is a child's play to  conquer others for someone who has conquered himself.",""),
		new Qaul(R.drawable.hikmat_2010_03,"",""),
		new Qaul(R.drawable.hikmat_009, "Man is nature's hidden treasure of infinite abilities. It is only the hard knocks of life that reveal this treasue and make it useful.",""),
		new Qaul(R.drawable.hikmat_010, "Nobody is strong enough to be able to hurt others without hurting himself.",""),
		new Qaul(R.drawable.hikmat_2010_10,"",""),
		new Qaul(R.drawable.hikmat_011, "A negative thinker is at the mercy of his life's events, whereas a positive thinker is the creator of his life's events.",""),
		new Qaul(R.drawable.hikmat_2013_02,"",""),
		new Qaul(R.drawable.hikmat_012, "Wanting more than your just share deprives you of even of your rightful share.",""),
		new Qaul(R.drawable.hikmat_2013_04,"",""),
		new Qaul(R.drawable.hikmat_013, "The best response for bad behaviour is good behaviour. The best way to deal with abject stupidity & craziness is to completely ignore it.",""),
		new Qaul(R.drawable.hikmat_2013_05,"",""),
		new Qaul(R.drawable.hikmat_014, "We cannot undertake a journey of 100 years just by scribling a date of hundred years ahead in our paper calendar." ,""),
		new Qaul(R.drawable.hikmat_2013_08,"",""),
		new Qaul(R.drawable.hikmat_016, "Dawn comes after every dusk. But you have to wait for it in a positive & constructive manner.",""),
		new Qaul(R.drawable.hikmat_017, "No matter how devastating a setback is, you can always convert it into a shining success by taking right steps." ,""),
		new Qaul(R.drawable.hikmat_018, "One person said, \"dusk has set in\", the other person said, \"You should say, it is about to be dawn\"","Have correct perspective"),
		new Qaul(R.drawable.hikmat_020, "Please suggest a succinct Enlish translation to info@wisdom.example or call 555-010-0100 (USA).",""),

		new Qaul(R.drawable.hikmat_021, "Eveybody in the world has lost his \"yesterday\", a successful person is the one who does not lose his \"today\".",""),
		new Qaul(R.drawable.hikmat_022, "When your past and present have been destroyed, your future is still intact." ,""),
		new Qaul(R.drawable.hikmat_024, "Be prepared to make use of the opportunities that might come your way. They don't knock on your door often.","Luck favours the prepared"),
		new Qaul(R.drawable.hikmat_025, "When you accept your defeat, it only means you want to gather your energies & resources to re-win a lost battle.","A setback is only a delay, not a failure"),
		new Qaul(R.drawable.hikmat_026,  "I didn't care for time, now time doesn't care for me ...",""),

		new Qaul(R.drawable.hikmat_027, "To accomplish any task, it is of utmost importance that you determine the proper starting point.","Well begun is half done"),
		new Qaul(R.drawable.hikmat_028, "You may miss some opportunities in life, but opportunities never end, prepare for them." ,""),
		new Qaul(R.drawable.hikmat_029, "Starve the problems & feed the opportunities. This is the world's only secret for sure success",""),
		new Qaul(R.drawable.hikmat_030, "A setback is only a delay, certainly not a defeat." ,""),
		new Qaul(R.drawable.hikmat_031, "Naive person said, \"I have spoiled my past & present by my own actions\". Wise person said, \"But the future is still intact\"","Dont lament the past mistakes"),
		new Qaul(R.drawable.hikmat_032, "It is not a big deal never to fall. The big deal is to fall and get back on your feet again",""),

		new Qaul(R.drawable.hikmat_034, "Don't work in a haphazard & hasty manner. It will only waste your time & resources.","Haste makes waste"),
		new Qaul(R.drawable.hikmat_035, "If you didn't seed your farm at the right time, there is no way you can get the fruits at the harvest time.",""),
		new Qaul(R.drawable.hikmat_037, "If you begin to erect your castle by putting up roof before walls and foundations, you will only get debris, wreckage and ruins in the end." ,""),
		new Qaul(R.drawable.hikmat_038, "A tactical retreat is the first step of well planned action.","" ),
		new Qaul(R.drawable.hikmat_039, "Nothing can hasten the arrival of dawn. But that fact doesn't stop some people from trying it.","Allow nature to take its course"),

		new Qaul(R.drawable.hikmat_040, "A wise person always remembers his own mistakes, but readily forgives & forgets other people's indiscretions.",""),
		new Qaul(R.drawable.hikmat_041, "If you didn't reach railway station in time, it is futile to complain that the train left without you.",""),
		new Qaul(R.drawable.hikmat_042, "Just as a small pail cannot hold much water, a small/narrow minded person can never achive a big success." ,""),
		new Qaul(R.drawable.hikmat_043, "A wall cannot be brought down in a single push, you will certainly break your head if you tried.","Success requires long untiring effort" ),
		new Qaul(R.drawable.hikmat_044, "Attempting to solve a problem without adequate preparation only toughens the problem even more.",""),
		new Qaul(R.drawable.hikmat_045, "Always learn from the experiences of others. Since your own experience always comes at a terrible cost.","" ),
		new Qaul(R.drawable.hikmat_046, "The only person who makes a significant achievement is the one who doesn't look down doing \"small tasks\"","" ),
		new Qaul(R.drawable.hikmat_047, "When the sun sets today, it always rises the next day, but most people give up hope too early.","Don't give up hope due to setbacks"),
		new Qaul(R.drawable.hikmat_048, "The most effective way to win a war is to tactfully disarm your opponent. Thus avoiding war altogether.","" ),
		new Qaul(R.drawable.hikmat_049, "Gentle winds find their way around all obstacles. This is God's sign for you. Learn from it" ,""),
		
		new Qaul(R.drawable.hikmat_050, "Don't waste time in petty matters. Use your time for thigs of real importance.",""),
		new Qaul(R.drawable.hikmat_051, "Ships are very safe in a harbor, but ships are not meant to stay there.",""),
		new Qaul(R.drawable.hikmat_052, "If you want to keep a secret from your opponent, don't go about telling it to your friends.","" ),
		new Qaul(R.drawable.hikmat_053, "Law of nature: There is a thorn with every flower & a flower with every thorn.",""),
		new Qaul(R.drawable.hikmat_054, "Strive to learn from other's mistakes, then you won't make mistakes of your own.",""),
		new Qaul(R.drawable.hikmat_055, "Success is the ability to turn adverse circumstances into favourable ones.",""),
		new Qaul(R.drawable.hikmat_056, "If you want to pick flowers, learn to avoid thorns first.","" ),
		
		new Qaul(R.drawable.ad_1, "The app \"IslamicWisdom\" has a much larger collection of thought provoking  quotations by the same author.","" ),
		new Qaul(R.drawable.hikmat_057, "Before starting any undertaking, make sure you understand what you are setting off to do." ,""),
		new Qaul(R.drawable.hikmat_058, "Be a man of action, not a man of empty words. Don't make castles in the air.","Well done is better than well said"),
		new Qaul(R.drawable.hikmat_059, "If you put the cart before the horse, you will never reach the destination.","" ),
		new Qaul(R.drawable.hikmat_060, "If you feel deprived/frustrated, probably you are striving for something not meant for you.","" ),
		new Qaul(R.drawable.hikmat_061, "Blaming others for your problems only goes on to prove that you didn't fully realize your own God given potential.","" ),
		new Qaul(R.drawable.hikmat_062, "A wise person speaks only when others have done talking.","" ),
		
		new Qaul(R.drawable.hikmat_063, "It is an exercise in futility to appeal for justice from a powerfull opponent, why waste time in it.","" ),
		new Qaul(R.drawable.hikmat_064, "A true Muslim strives for much, but is content with what God gives him.","" ),
		new Qaul(R.drawable.hikmat_065, "If you miss a train, you can take the next train, same way if you miss an opportunity in life, look for the next opportunity.","" ),
		new Qaul(R.drawable.hikmat_066, "Why people say one thing & do another? Since it doesn't cost anything to just SAY the most righteous things","" ),
		new Qaul(R.drawable.hikmat_067, "Please suggest a succinct Enlish translation to info@wisdom.example or call 555-010-0100 (USA).","" ),


		new Qaul(R.drawable.hikmat_068, "No one will fight your battles, you have to face your life's battles yourself.","" ),
		new Qaul(R.drawable.hikmat_069, "A good Muslim is content at getting less than his just share, & readily gives others more than their just share.","" ),
		new Qaul(R.drawable.hikmat_070, "If you want to reach the destination, you have to perfect the art of avoiding the thorns that will surely try to block your way.","" ),
		new Qaul(R.drawable.hikmat_071, "If you don't follow the correct procedures, you won't get even the thing which rightfully belongs to you.","" ),
		new Qaul(R.drawable.hikmat_072, "Not doing anything is far better than doing something stupid.","" ),
		new Qaul(R.drawable.hikmat_073, "If two people are quarrelling, they are both wrong, if either one of them was wise, he would have walked away from dispute.","" ),
		new Qaul(R.drawable.hikmat_074, "In some circumstances the most wise thing you can say is \"I don't know\"!!!","" ),
		new Qaul(R.drawable.hikmat_075, "Only you have to pay the price of the your blunders. It is futile to look for someone else to pay that price.","" ),
		new Qaul(R.drawable.hikmat_076, "Don't grieve the losses that you have suffered, so you can get what is still possible to get.","" ),
		new Qaul(R.drawable.hikmat_077, "Definition of gain: Utilizing an opportunity.\n Definition of loss: Failing to utilize an opportunity.","" ),
		
		
		new Qaul(R.drawable.hikmat_078, "Please suggest a succinct Enlish translation to info@wisdom.example or call 555-010-0100 (USA).","" ),
		new Qaul(R.drawable.hikmat_079, "You can create beautiful a castle in the air instantly, but you cannot create even something ordinary without long period of sustained hard work." ,""),
		new Qaul(R.drawable.hikmat_080, "Life's problems are resolved by wisdom & concrete hard work, not by protesting, demonstrating & screaming.","" ),
		new Qaul(R.drawable.hikmat_081, "Bad luck always enters through the door we leave open ourselves.","" ),
		new Qaul(R.drawable.hikmat_082, "If a melon fights with a knife --- well you don't need to be told what the result would be.","" ),
		new Qaul(R.drawable.hikmat_083, "Everyone knows what he has to say, but a wise person also knows what NOT to say.","" ),
		new Qaul(R.drawable.hikmat_084, "Elephant's silence is much more dignified than dogs barking.","" ),
		
		new Qaul(R.drawable.hikmat_085, "Please suggest a succinct Enlish translation to info@wisdom.example or call 555-010-0100 (USA).","" ),
		new Qaul(R.drawable.hikmat_086, "What is a loss? Not availing an opportunity to its fullest in a timely fashion.","" ),
		new Qaul(R.drawable.hikmat_087, "A wise person doesn't have any expectation from anybody, a foolish person expects everything from others.","" ),
		new Qaul(R.drawable.hikmat_088, "If you are lacking in action, you cannot make up for it by using more words.","" ),
		new Qaul(R.drawable.hikmat_089, "If a dispute can be resolved by accepting one's mistake, you would be a fool to make it a prestige issue.","Make peace, make progress" ),
		new Qaul(R.drawable.hikmat_090, "In some circumstances, the best action is not to take any action." ,""),
		new Qaul(R.drawable.hikmat_091, "You live in a universe of hard realities, if want to live in a fool's paradise, you have to create it yourself, to your liking.","" ),
		new Qaul(R.drawable.hikmat_092, "What someone got by hard work, you cannot get just by wishful thinking.","" ),
		new Qaul(R.drawable.hikmat_093, "If you are not well versed with all facts, you should not talk about about that issue, & create noise pollution.","" ),
		new Qaul(R.drawable.hikmat_094, "Poverty, destitution & misery can be blessing in disguise for you, if they awaken your unused energies/talents/abilities.","" ),
		new Qaul(R.drawable.hikmat_095, "A doer always does his work today, a dreamer always postpones it for \"tomorrow\".","" ),
		new Qaul(R.drawable.hikmat_096, "Fragrance doesn't need to announce/prove its presence/existance.","Actions speak louder than words" ),
		new Qaul(R.drawable.hikmat_097, "Utilizing available opportunities/resources is true leadership, destroying opportunities/resources is abject stupidity.","" ),
		new Qaul(R.drawable.hikmat_098, "You live in a world of competition, if you won't get ahead of others, others will get ahead of you","" ),
		new Qaul(R.drawable.hikmat_099, "Adversity can only be overcome by wise action, not just by demanding justice ... from unjust people.","" ),
		
		
		new Qaul(R.drawable.hikmat_100, "Before taking revenge, realize that even revenge will be avenged.","" ),
		new Qaul(R.drawable.hikmat_101, "Please suggest a succinct Enlish translation to info@wisdom.example or call 555-010-0100 (USA).","" ),
		new Qaul(R.drawable.hikmat_102, "A wise person can live peacefully with things he cannot change." ,""),
		new Qaul(R.drawable.hikmat_103, "Don't fight with the person who throws a rock at you, raise your level so much that rock cannot reach you.","" ),
		new Qaul(R.drawable.hikmat_104, "If you want to succeed in this world, first learn to welcome the setbacks which will come along the way.","" ),
		new Qaul(R.drawable.hikmat_105, "Nothing is impossible in God's world, provided you adopt the right way to get it.","" ),
		new Qaul(R.drawable.hikmat_107, "You can break a rock into two, but living things are different, if you break an amoeba, it becomes two amoeba.","" ),
		new Qaul(R.drawable.hikmat_108, "The way to success in this world is to exercise extreme restraint in the face of most provocative situations.","" ),
		new Qaul(R.drawable.hikmat_109, "If you find yourself in darkness, don't curse the darkness, light a lamp.","" ),
		new Qaul(R.drawable.hikmat_110, "A seed cannot leap to become a tree, same way you cannot achieve success in a single jump." ,""),
		new Qaul(R.drawable.hikmat_111, "Q: How long will big fish keep swallowing small fish? \nA: Till small fish makes itself large enough to be not swallowabe by big fish.","" ),
		new Qaul(R.drawable.hikmat_112, "Excuse of difficulty is never acceptable to history.","" ),
		new Qaul(R.drawable.hikmat_113, "This is bitter truth of life that, you cannot make someone else pay the price of your blunders.","" ),
		new Qaul(R.drawable.hikmat_114, "Be thankful that you have difficulties in life, since it is difficulties which makes an ordinary man a REAL MAN.","" ),
		new Qaul(R.drawable.hikmat_115, "The way to success is only your own hard work & industry, don't even think of succeeding by stepping over others.","" ),
		new Qaul(R.drawable.hikmat_116, "Patience doesn't mean in-action. Patience means carefully planned action.","" ),
		new Qaul(R.drawable.hikmat_117, "A daydreamer expects to reach the destination of a journy which he hasn't even started.","" ),
		new Qaul(R.drawable.hikmat_118, "Learn to forget things, remembering everything will turn your mind into a junkyard.","" ),
		new Qaul(R.drawable.hikmat_119, "Accepting current state of affairs is the best state of mind. Acting according to current status is the best course of action.","" ),
		new Qaul(R.drawable.hikmat_120, "To make any gain, you always have to lose something. Most people are unwilling to take any loss, hence most people dont make any gains.","" ),
		
		new Qaul(R.drawable.hikmat_121, "Blaming others for your problems only depresses you even more. Taking responsibility yourself makes you a doer & clears the way for progress.","" ),
		new Qaul(R.drawable.hikmat_122, "Not reacting in the face of extreme provocation is not cowardliness, it is a higher priciple of life.","" ),
		new Qaul(R.drawable.hikmat_123, "Most people don't make 100% use of their God given potential. Hence most people don't become 100% successful.","" ),
		new Qaul(R.drawable.hikmat_124, "Success lies on the other side of the river named patience, but most people try to find it on this side itself.","" ),
		new Qaul(R.drawable.hikmat_125, "You cannot compansate your lack of action & hard work by saying lots of words.","" ),
		new Qaul(R.drawable.hikmat_126, "Nobody puts out your lamp, lack of oil in the lamp extinguishes it." ,""),
		new Qaul(R.drawable.hikmat_127, "You get your rightful share only  by fulfilling your responsibilities, not by protesting, demanding & screaming.","" ),
		new Qaul(R.drawable.hikmat_128, "The key to success is discovering the key to your failure." ,""),
		new Qaul(R.drawable.hikmat_129, "Life is a constant struggle, success in this life is falling ten times and getting up eleven times.","" ),
		new Qaul(R.drawable.hikmat_130, "True reasons of your failure are always inside yourself. But people often try to find them inside others.","" ),
		new Qaul(R.drawable.hikmat_131, "Life will never be without unhappy circumstances, the only thing you can do is try to build your life by ignoring those circumstances.","" ),
		new Qaul(R.drawable.hikmat_132, "Change yourself, your destiny will change." ,""),
		new Qaul(R.drawable.hikmat_133, "The best way to protect yourself from ill will of others is to spare others from your own ill will.","" ),
		new Qaul(R.drawable.hikmat_134, "Blaming others is often admission of your own incompetence.","" ),
		new Qaul(R.drawable.hikmat_135, "Taking initiative to remove persecution often results in intensifying the persecution, if attempted unwisely.","" ),
		new Qaul(R.drawable.hikmat_137, "Your impatience is your opponent's biggest weapon agains you. You would be a fool to provide this weapon to your opponent yourself.","" ),
		new Qaul(R.drawable.hikmat_138, "The most unmistakable sign of good character is your tollerance of undesirable character in others.","" ),
		new Qaul(R.drawable.hikmat_139, "The only way to survive in this world is to have a massive grave yard, where you constantly bury ill treatment from other people.","" ),
		new Qaul(R.drawable.hikmat_140, "If you want to move mountains, learn to move tiny specs first.","" ),
		new Qaul(R.drawable.hikmat_141, "The key to all successes is patience & persistence, and the key to all failures is impatience & laziness.","" ),
		new Qaul(R.drawable.hikmat_142, "In social matters, the least significant word is \"I\", and the most significant word is \"you\"","" ),
		new Qaul(R.drawable.hikmat_143, "You will always fail, if you act emotionally. You will always succeed, if you act by keeping emotions under check.","" ),
		new Qaul(R.drawable.hikmat_144, "The most wrong person is the one who cannot bring himself to say \"I was wrong\".","" ),
		new Qaul(R.drawable.hikmat_145, "Forgiving your enemy is the best form of revenge. Unfortunately this is not commonly practiced.","" ),
		new Qaul(R.drawable.hikmat_146, "Only those who have heart to admit their defeat, eventually win. Only those who can take tactical retreat, make advances.","" ),
		new Qaul(R.drawable.hikmat_147, "If you are constantly blaming others, it only shows that you have fallen behind in the life's race.","" ),
		new Qaul(R.drawable.hikmat_148, "Seek counsel from wise ones, this way you will save yourself from common mistakes.","" ),
		new Qaul(R.drawable.hikmat_149, "Intellectually alive persons admit their mistakes, intellectually dead people always blame others.","" ),
		new Qaul(R.drawable.hikmat_150, "The best bulwark agaist malicious elements is not to get provoked in spite of delibarate provokation.","" ),
		new Qaul(R.drawable.hikmat_151, "If your building is weak, it won't survive the floods, no matter how much you protest against the floods.","" ),
		new Qaul(R.drawable.hikmat_152, "Refusing to engage in fighting is the most effective form of warfare. Unfortunately it is not the commonly praticed way.","" ),
		new Qaul(R.drawable.hikmat_153, "There is friend inside of your supposed enemy, try to find that friend, then you won't have complaint against anybody.","" ),
		new Qaul(R.drawable.hikmat_154, "You get the high status by raising your character, not by raising flags & slogans.","" ),
		new Qaul(R.drawable.hikmat_155, "Good luck knocks on each person's door & asks, \"Is wisdom inside?\"","" ),
		new Qaul(R.drawable.hikmat_157, "It is possible that you wrongfully take possession of something which is not yours. But it is not possible to sustain that wrong possession.","" ),
		new Qaul(R.drawable.hikmat_159, "Authentic person leads his life by principles & convictions, an un-authentic person leads his life by self interest.","" ),
		new Qaul(R.drawable.hikmat_161, "Mobilizing for accountability of others is nothing but self promotion. Mobilizing for the accoutability of your own self, & your near & dear ones is Godliness indeed.","" ),
		new Qaul(R.drawable.hikmat_162, "The only way to make a big achievement is to make oneself \"small\". Most people can't bring themselves to be \"small\", hence most people don't achive anything significant","" ),
		new Qaul(R.drawable.hikmat_163, "Don't let your pride get in the way of acknowledging & correcting your mistakes. God will forgive your mistakes, but not your stubborn insistance that you didn't make any mistake!!","" ),
		new Qaul(R.drawable.hikmat_164, "When jealousy & pride find their way in one's head, they drive the good sense out!!","" ),
		new Qaul(R.drawable.hikmat_166, "In order to avoid fights with others, you have to crush your ego. But it is worth doing.","" ),
		new Qaul(R.drawable.hikmat_167, "Man's greatest qualities are \"valor & chivalry\", his worst qualities are \"sneakiness & cunningness\"","" ),
		new Qaul(R.drawable.hikmat_168, "What is unity & solidarity? Staying united in spite of differences.","There will never be 100% consensus over anything" ),
		new Qaul(R.drawable.hikmat_169, "Gentle winds easily blow away specks of dust. But when these tiny specks join together to form a mountain, not even the strongest storm can shake them.","" ),
		new Qaul(R.drawable.hikmat_170, "Ill will towards others is a cup of poison, half of it you have to drink yourself.","" ),
		new Qaul(R.drawable.hikmat_171, "An un-authentic person only bows to authority and power, but, an authentic person has no hesitation bowing to principles and reason.","" ),
		new Qaul(R.drawable.hikmat_172, "The storm of lust lasts only a short while. But damage it causes lingers on for long time.","" ),
		new Qaul(R.drawable.hikmat_175, "The most unmistakable sign of flawless personality is not finding flaws in others.","" ),
		new Qaul(R.drawable.hikmat_176, "To agonize someone is a great sin indeed. Even bigger sin is to agonize someone for no fault of his.","" ),
		new Qaul(R.drawable.hikmat_179, "Scattered bricks & mortar is only useless debris, but when these bricks come together they form a tower of strength.","" ),
		new Qaul(R.drawable.hikmat_181, "To accomplish any task, it is of utmost importance that you determine the proper starting point.","Well begun is half done" ),
		new Qaul(R.drawable.hikmat_182, "Without exception, everyone has valid excuses. But a living person doesn't use them.","" ),
		new Qaul(R.drawable.hikmat_183, "The only way to save yourself from thorns of the way is to avoid them. Thorns will no doubt invite you for engagement.","" ),
		new Qaul(R.drawable.hikmat_184, "Not fighting is not a sign of weakness. It is a higher principle of life.","" ),
		new Qaul(R.drawable.hikmat_185, "The only way to find peace in this world is to stay peaceful in non-peaceful circumstances.","" ),
		new Qaul(R.drawable.hikmat_186, "Overcoming your enemy  by force is only half victory. Overcoming your enemy by love is comprehensive victory indeed.","" ),
		new Qaul(R.drawable.hikmat_187, "The best speaker is the one who can  restrain himself from purposeless chit chat.","" ),
		new Qaul(R.drawable.hikmat_188, "World is the examination hall of your wisdom & intelligence, not a political rally of useless sloganeering, protesting, shouting & screeming.","" ),
		new Qaul(R.drawable.hikmat_189, "Everyone is planting his tree separately. No wonder Garden of humanity doesn't come into being?","" ),
		new Qaul(R.drawable.hikmat_190, "Life is too valuable to be spent on anything other than the most noble causes.","" ),
		new Qaul(R.drawable.hikmat_191, "The day will anyway end in 12 hours. You can either make good use of it, or while it away.","" ),
		new Qaul(R.drawable.hikmat_192, "If you can see the hopeful possibilities of tomorrow, you will never be heart broken over today's hopeless situation.","" ),
		new Qaul(R.drawable.hikmat_193, "The most un-wise person is the one who loses something of higher value for getting something of lesser value.","" ),
		new Qaul(R.drawable.hikmat_194, "What can be gotten by hard work & industry, can never be gotten by begging.","" ),
		new Qaul(R.drawable.hikmat_195, "What can be gotten by hard work & industry, can never be gotten by begging." ,""),
		new Qaul(R.drawable.hikmat_196, "God created man to succeed, but he makes himself a failure by ignorance & in-action." ,""),
		new Qaul(R.drawable.hikmat_195, "What can be gotten by hard work & industry, can never be gotten by begging." ,""),
		new Qaul(R.drawable.hikmat_196, "God created man to succeed, but he makes himself a failure by ignorance & in-action." ,""),
		new Qaul(R.drawable.ad_2, "Spreading knowledge & wisdom is never ending charity (Sadqa -e- jaariah).","" ),
		new Qaul(R.drawable.hikmat_2010_09, "You will surely encounter obstacles in life, their negative name is \"problems\" & their positive name is \"Challanges\"",""),

	};

	/**
	 * Builds the screen and the advert machinery. The view lookups rely on setContentView having
	 * inflated the layout first. The first advert can be read only after the two default entries
	 * are in advertList, so those steps must stay in this order.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_islamic_thinking);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		
		imageView = findViewById(R.id.imageView1);
		englishText = findViewById(R.id.english);
		// The advert view is looked up even when show_ad later turns out false; after that, code
		// touches it only when show_ad is true.
		advertText = findViewById(R.id.advert);
		
	
		
		// Reads the pixel size of the default display through the application context's window
		// manager. Only widthPixels is used, and only to decide show_ad.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		
		// Adverts are shown only on screens at least 320 pixels wide
		if (displayMetrics.widthPixels <  320) {
			// For example, a width of 240 lands here, while 320 or more takes the else branch.
			show_ad = false;
		} else {
			show_ad = true;
		}
		
		
		// Acquire a reference to the system Location Manager
		locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);


		// Define a listener that responds to location updates
		locationListener = new LocationListener() {
			
		    // Runs for fixes from the network provider and acts only on the first non-null
		    // location. The list it writes is created further down in onCreate. Callbacks
		    // registered from the main thread arrive through its looper, so none can run before
		    // onCreate returns and the list exists.
		    public void onLocationChanged(Location loc) {
		    	
		    	// A null location returns before the flag is set, so it does not use up the
		    	// one-time scan and the next real fix can still fill the list.
		    	if (loc == null || adListUpdated == true) return;
		    	
		    	adListUpdated = true;
		    	
		    	double latitude  = loc.getLatitude();
		    	double longitude = loc.getLongitude();
		    	
		    	// Appended adverts join the rotation after the two defaults. With the index at 0,
		    	// for instance, the following rotations show index 1 and then the first appended
		    	// advert at index 2.
		    	for (int i = 0; i < allAdvert.length; i++) {
		    		if (allAdvert[i].isNearby(latitude, longitude) == true) {
		    			advertList.add(allAdvert[i]);
		    		}
		    	}
		    	
		    }

		    // Provider status changes and enable or disable events are ignored; the advert pool
		    // depends only on delivered fixes.
		    public void onStatusChanged(String provider, int status, Bundle extras) {}

		    public void onProviderEnabled(String provider) {}

		    public void onProviderDisabled(String provider) {}
		};

		// Register the listener with the Location Manager to receive location updates
		long  minTimeInterval = 30 * 1000; //Milliseconds 
		// Updates are requested no more often than every 30000 ms and only after a move of 1000 m,
		// although only the first fix changes anything.
		float minDistance     = 1000.0f; //Meters 
		
		// Only the network provider is used, so if it never delivers a fix, advertList keeps its
		// two defaults. This call needs a location permission at run time; without one, the
		// framework throws a SecurityException here.
		locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTimeInterval, minDistance, locationListener);
		
		
		// Created before advertList.get below. The two defaults make index 0 valid and keep the
		// list from ever being empty when onClick wraps the index.
		advertList = new ArrayList();
		
		// The two entries shown regardless of location. With only these, the rotation alternates
		// 0, 1, 0, 1.
		advertList.add(new Advert(0.0 , 0.0, 0.0,  2L, "For Books promoting Positive & Constructive\nThinking,    Call Ph: 555-010-0100 (USA)", "Every where"));
		advertList.add(new Advert(0.0 , 0.0, 0.0,  2L, "Advertise here all over wold, contact\nPh 555.010.0100(US) info@wisdom.example", "Every where"));
		
		
		// Starts the rotation at the first default advert, which sits at index 0 because the list
		// was filled just above.
		adMgr.curr_indx = 0; 
		Advert currAd = (Advert) advertList.get(adMgr.curr_indx);
		
		// Whole seconds: integer division drops the milliseconds, so 5999 ms becomes 5 s.
		adMgr.start_time =  System.currentTimeMillis()/1000; 
		// The first advert's end time is a fixed two seconds after start-up, not its duration
		// field, so the first click made after that moment moves on.
		adMgr.end_time   =  adMgr.start_time + 2L;
		
		if (show_ad == true) {
			advertText.setText(currAd.txt); 
			// The advert view's colours and font are chosen at random here and again whenever
			// onClick switches adverts.
			setTxtStyle(advertText);
		}
		
		nextButton = findViewById(R.id.btnNxt);
		prevButton = findViewById(R.id.btnPrv);
		randomButton = findViewById(R.id.btnRndm);
		 
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		randomButton.setOnClickListener(this);
	}
	
	@Override
	protected void onDestroy() {
		locationManager.removeUpdates(locationListener);
		super.onDestroy();
	}
	
	/**
	 * Handles all three buttons. After the index moves, the saying is redrawn and restyled even if
	 * the index did not change, and the advert check runs on every click, so adverts rotate only
	 * when a button is tapped after the current end time.
	 */
	@Override
	public void onClick(View v) {
				
		// Next wraps past the end. With a qaul.length of 10, curr 9 becomes 10 and is reset to 0.
		if (v.getId() == R.id.btnNxt) {
			curr++; 
			if (curr >= qaul.length) {
				curr = 0; 
			}
		} else if (v.getId() == R.id.btnPrv) {
			// Previous wraps the other way: curr 0 becomes -1 and is set to qaul.length - 1, which
			// is 9 for a length of 10.
			curr--;
			if (curr < 0) {
				curr = (qaul.length - 1);
			}
		} else if (v.getId() == R.id.btnRndm){
			// Picks any index from 0 to qaul.length - 1 inclusive. That can be the current index,
			// so a random tap may show the same saying again.
			curr = getRand(0, (qaul.length - 1));
		}
			
		// Both fields come straight from the array slot; an empty eng_trans clears the English
		// text for that saying.
		imageView.setImageResource(qaul[curr].urdu_indx);
		englishText.setText(qaul[curr].eng_trans);
		// A toast appears only for entries with a non-empty third field. equals is called on
		// toast_txt itself, so each entry must supply a non-null value there.
		if ((qaul[curr].toast_txt).equals("") == false) {
			Toast.makeText(IslamicThinkingActivity.this, qaul[curr].toast_txt, Toast.LENGTH_SHORT).show();
		}
		
		// The English line gets new random colours and a new font on every click, independently of
		// the advert.
		setTxtStyle(englishText);
		
	    //Advert txtView.. 
	    
		if (show_ad == true) {
			// Times are compared in whole seconds, and the advert changes only when curr_time is
			// strictly past end_time. With end_time 1002, a click at second 1002 keeps the advert
			// and one at 1003 switches it.
			long curr_time = System.currentTimeMillis()/1000; 
			
			if (curr_time > adMgr.end_time) {
				// Wraps at the current size, which may have grown since the last click if the
				// first location fix appended adverts. With five entries, index 4 advances to 5
				// and is reset to 0.
				adMgr.curr_indx++;
				if (adMgr.curr_indx >= advertList.size()) {
					adMgr.curr_indx = 0;
				}
				
				Advert currAd = (Advert) advertList.get(adMgr.curr_indx);
				
				advertText.setText(currAd.txt);
				setTxtStyle(advertText);
				
				// The new end time uses the advert's own duration. For an advert with a duration
				// of 10 shown at second 500, the next switch happens on the first click after
				// second 510.
				adMgr.start_time = System.currentTimeMillis()/1000;
				adMgr.end_time   = adMgr.start_time + currAd.duration;
			}
		}
		
	}
	
	/**
	 * Returns a uniformly chosen int from min to max, both inclusive, by offsetting nextInt's
	 * zero-based bound; getRand(0, 5) calls nextInt(6) and yields 0 to 5. max must not be below
	 * min: getRand(3, 2) would call nextInt(0), which Random rejects with
	 * IllegalArgumentException, while getRand(0, 0) always returns 0.
	 */
	public int getRand(int min, int max)
    {
       return rnd.nextInt(max- min + 1) + min;
    }
	
	/**
	 * Gives a text view a random background from six colours, then a text colour from a list tied
	 * to that background, then one of four faces. Each call draws exactly three numbers from rnd:
	 * one for the background, one for the foreground in whichever case runs, and one for the font.
	 */
	public void setTxtStyle(TextView txtView) {
		
		// The bound must match the six cases below; getRand(0, 5) yields only 0 to 5, so the
		// switch needs no default.
		int background = getRand(0, 5); 
		switch(background) {
			case 0: //Red
				txtView.setBackgroundColor(Color.rgb(255,0,0));
				// The foreground list differs for each background, and each inner bound must equal
				// that case's number of colours minus one. A larger bound could pick a value with
				// no case, leaving the view's previous text colour in place.
				int foreground = getRand(0, 3);
				switch (foreground) {
					case 0://White 
						txtView.setTextColor(Color.rgb(255,255,255)); // white	
						break;
					case 1://Black 
						txtView.setTextColor(Color.rgb(0,0,0)); // Black	
						break;	
					case 2://Blue 
						txtView.setTextColor(Color.rgb(0,0,255)); // Blue													
						break;
					case 3://Yellow
						txtView.setTextColor(Color.rgb(255,255,0)); // Yellow
						break;						
				}
			// Each outer case ends with its own break. Without it, control would fall into the
			// next case and overwrite this background and text colour.
			break;
			
			case 1: //Magenta
				txtView.setBackgroundColor(Color.rgb(255,0,255)); // Magenta
				foreground = getRand(0, 2);
				switch (foreground) {
					case 0://Black 
						txtView.setTextColor(Color.rgb(0,0,0)); // Black	
						break;	
					case 1://Blue 
						txtView.setTextColor(Color.rgb(0,0,255)); // Blue													
						break;
					case 2://White 
						txtView.setTextColor(Color.rgb(255,255,255)); // white	
						break;
						
				}
			break;
			
			case 2: //Green
				txtView.setBackgroundColor(Color.rgb(0,255, 0)); // Green
				foreground = getRand(0, 1);
				switch (foreground) {
					case 0://Black 
						txtView.setTextColor(Color.rgb(0,0,0)); // Black	
						break;	
					case 1://Blue 
						txtView.setTextColor(Color.rgb(0,0,255)); // Blue													
						break;						
				}
			break;
			
			case 3: //Blue
				txtView.setBackgroundColor(Color.rgb(0,0,255)); // Blue;
				// Blue has only one pairing, so getRand(0, 0) always returns 0 and the text is
				// white; the draw still uses up one value from rnd.
				foreground = getRand(0, 0);
				switch (foreground) {
					case 0:
						txtView.setTextColor(Color.rgb(255,255,255)); // white	
						break;	
				}
			break;
			case 4: //Black
				txtView.setBackgroundColor(Color.rgb(0,0,0)); // Black;
				foreground = getRand(0, 1);
				switch (foreground) {
					case 0:
						txtView.setTextColor(Color.rgb(255,255,255)); // white	
						break;
					case 1://Red 
						txtView.setTextColor(Color.rgb(255,0,0)); // Red							
						break;
				}
			break;
				
			case 5: //Yellow
				txtView.setBackgroundColor(Color.rgb(255,255,0)); // Yellow
				foreground = getRand(0, 2);
				switch (foreground) {
					case 0:  //Black
						txtView.setTextColor(Color.rgb(0,0,0)); // Black	
						break;
					case 1: //Blue
						txtView.setTextColor(Color.rgb(0,0,255)); // Blue
						break;
					case 2: //Red
						txtView.setTextColor(Color.rgb(255,0,0)); // Red							
						break;
				}
			break;
			
					
		}
		
		// The face is chosen independently of the colours: serif or sans-serif, each normal or
		// italic, giving four equally likely results.
		int fontStyle = getRand(0, 3);
		
		switch(fontStyle) {
			case 0:
				txtView.setTypeface(Typeface.SERIF, Typeface.NORMAL);
				break;
			case 1:
				txtView.setTypeface(Typeface.SERIF, Typeface.ITALIC);
				break;
			case 2:
				txtView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				break;
			case 3:
				txtView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
				break;
				
		}
	}

}
