package com.abc.translator.extras

import com.abc.translator.model.GameGift

/**
 * Holds the word-puzzle levels; levels lives in the companion object, so every Games instance
 * reads and adds to the same list.
 */
class Games {
    /**
     * Ids come from this instance's value counter, so one call on a fresh instance numbers the 115
     * entries 1 to 115 in the order written. Calling it again appends another 115 entries with ids
     * 116 to 230. A second Games instance starts its counter at 0 again, so its entries reuse ids
     * 1 to 115 in the shared list.
     */
    fun setLevels(){
        levels.add(GameGift("HONEY","liquid, containing more sugar is a sweet, viscous food substance made by bees",++value))
        levels.add(GameGift("BED","a piece of furniture for sleep or rest",++value))
        levels.add(GameGift("JEANS","Type of pants or trousers, typically made from denim or dungaree cloth",++value))
        levels.add(GameGift("CAB","the driver's compartment in a lorry, bus, or train",++value))
        levels.add(GameGift("CROW","a large bird with mostly glossy black plumage, a heavy bill, and a raucous voice",++value))
        levels.add(GameGift("SPOON","unable to think clearly",++value))
        levels.add(GameGift("COFFEE","a brewed drink prepared from roasted beans,",++value))
        levels.add(GameGift("CAP","a kind of soft, hat",++value))
        levels.add(GameGift("AXE","a tool used for chopping wood",++value))
        levels.add(GameGift("PAN","a metal container used for cooking food in",++value))
        levels.add(GameGift("CAR","a four-wheeled road vehicle that is powered by an engine",++value))
        levels.add(GameGift("GEM","a precious or semi-precious stone",++value))
        levels.add(GameGift("TAP","a device by which a flow of liquid or gas from a pipe or container can be controlled",++value))
        levels.add(GameGift("JUICER","an appliance for extracting juice from fruit and vegetables",++value))
        levels.add(GameGift("FAN","an apparatus with rotating blades that creates a current of air for cooling or ventilation",++value))
        levels.add(GameGift("MAP","a diagrammatic representation of an area of land or sea",++value))
        levels.add(GameGift("CAN","a metal container designed to hold a fixed portion of liquid",++value))
        levels.add(GameGift("HEN","a female bird, especially of a domestic fowl",++value))
        levels.add(GameGift("MUFFIN","a small domed spongy cake made with eggs and baking powder",++value))
        levels.add(GameGift("LION","a large cat of the genus Panthera native to Africa and India",++value))
        levels.add(GameGift("SNAIL","a mollusc with a single spiral shell into which the whole body can be withdrawn",++value))
        levels.add(GameGift("LYCHEE","the sole member of the genus Litchi in the soapberry family, Sapindaceae",++value))
        levels.add(GameGift("PEN","an implement for writing or drawing with ink",++value))
        levels.add(GameGift("UFO","a mysterious object seen in the sky",++value))
        levels.add(GameGift("MIRROR","a surface, typically of glass coated with a metal amalgam, which reflects a clear image",++value))
        levels.add(GameGift("PENCIL","write, draw, or colour with it",++value))
        levels.add(GameGift("FLUTE","an ornamental vertical groove in a column",++value))
        levels.add(GameGift("ROCKET","a spacecraft, aircraft, vehicle or projectile that obtains thrust from a engine",++value))
        levels.add(GameGift("CAT","a small domesticated carnivorous mammal with soft fur, a short snout, and retractable claws",++value))
        levels.add(GameGift("HAT","a shaped covering for the head worn for warmth, as a fashion item, or as part of a uniform",++value))
        levels.add(GameGift("BAT","any member of the only group of mammals capable of flight",++value))
        levels.add(GameGift("MAT","a piece of coarse material placed on a floor for people to wipe their feet on",++value))
        levels.add(GameGift("BAG","a flexible container with an opening at the top, used for carrying things",++value))
        levels.add(GameGift("JET","a rapid stream of liquid or gas forced out of a small opening",++value))
        levels.add(GameGift("LEG","each of the limbs on which a person or animal walks and stands",++value))
        levels.add(GameGift("WEB","a complex system of interconnected elements",++value))
        levels.add(GameGift("JAM","squeeze or pack tightly into a specified space",++value))
        levels.add(GameGift("PIN","a thin piece of metal with a sharp point at one",++value))
        levels.add(GameGift("PIT","a large hole in the ground",++value))
        levels.add(GameGift("FIN","swim under water by means of flippers",++value))
        levels.add(GameGift("ZIP","compress (a file) so that it takes less space in storage.",++value))
        levels.add(GameGift("FOX","a carnivorous mammal of the dog family",++value))
        levels.add(GameGift("COT","a small bed with high barred sides for a baby or very young child",++value))
        levels.add(GameGift("POT","a rounded or cylindrical container, typically of metal, used for cooking",++value))
        levels.add(GameGift("CUP","a small bowl-shaped container for drinking",++value))
        // Repeated words, like this second CAB, are separate entries with their own ids.
        levels.add(GameGift("CAB","the driver's compartment in a lorry, bus, or train",++value))
        levels.add(GameGift("CUB","the young of a fox, bear, lion, or other carnivorous mammal",++value))
        levels.add(GameGift("TUB","open, deep, typically round container",++value))
        levels.add(GameGift("BUD","a compact growth on a plant",++value))
        levels.add(GameGift("APPLE","Red or green fruit, crunchy, pie filling.",++value))
        levels.add(GameGift("DOG","Four-legged pet, loyal, barks.",++value))
        levels.add(GameGift("SUN","Bright daytime star, source of heat, in the sky.",++value))
        levels.add(GameGift("BOOK","Pages, stories, reading material.",++value))
        levels.add(GameGift("GUITAR","Musical strings, played with fingers, frets.",++value))
        levels.add(GameGift("OCEAN","Vast water body, marine life, waves.",++value))
        levels.add(GameGift("BICYCLE","Two wheels, pedals, human-powered.",++value))
        levels.add(GameGift("MOON","Earth's satellite, lunar, night sky.",++value))
        levels.add(GameGift("SOCCER","Football worldwide, goal, penalty kick.",++value))
        levels.add(GameGift("TREE","Leaves, wood, provides shade.",++value))
        levels.add(GameGift("DOCTOR","Medical professional, stethoscope, diagnoses.",++value))
        levels.add(GameGift("CAMERA","Captures images, lens, shutter.",++value))
        levels.add(GameGift("PENGUIN","Flightless bird, tuxedo-like, Antarctica.",++value))
        levels.add(GameGift("CASTLE","Medieval fortress, moat, kings' homes.",++value))
        levels.add(GameGift("FLOWER","Blooms, petals, fragrant.",++value))
        levels.add(GameGift("PIZZA","Italian dish, cheese, toppings.",++value))
        levels.add(GameGift("ROBOT","Automated machine, AI, programmed.",++value))
        levels.add(GameGift("FIRE","Burns, heat, flames.",++value))
        levels.add(GameGift("EIFFEL","Parisian landmark, tower, iron.",++value))
        levels.add(GameGift("MUSIC","Melodies, rhythm, concerts.",++value))
        levels.add(GameGift("DRAGON","Mythical creature, fire-breathing, scales.",++value))
        levels.add(GameGift("LEMON","Citrus fruit, sour, yellow.",++value))
        levels.add(GameGift("STAR","Luminous celestial body, night sky, twinkle.",++value))
        levels.add(GameGift("ISLAND","Land surrounded by water, beaches, isolation.",++value))
        // The groups from here on repeat earlier words and hints; each repeat is a separate level
        // with a new id.
        levels.add(GameGift("CAMERA","Captures images, lens, shutter.",++value))
        levels.add(GameGift("CASTLE","Medieval fortress, moat, kings' homes.",++value))
        levels.add(GameGift("FLOWER","Blooms, petals, fragrant.",++value))
        levels.add(GameGift("PIZZA","Italian dish, cheese, toppings.",++value))
        levels.add(GameGift("ROBOT","Automated machine, AI, programmed.",++value))
        levels.add(GameGift("FIRE","Burns, heat, flames.",++value))
        levels.add(GameGift("EIFFEL","Parisian landmark, tower, iron.",++value))
        levels.add(GameGift("MUSIC","Melodies, rhythm, concerts.",++value))
        levels.add(GameGift("DRAGON","Mythical creature, fire-breathing, scales.",++value))
        levels.add(GameGift("LEMON","Citrus fruit, sour, yellow.",++value))
        levels.add(GameGift("STAR","Luminous celestial body, night sky, twinkle.",++value))
        levels.add(GameGift("CAMERA","Captures images, lens, shutter.",++value))
        levels.add(GameGift("CASTLE","Medieval fortress, moat, kings' homes.",++value))
        levels.add(GameGift("FLOWER","Blooms, petals, fragrant.",++value))
        levels.add(GameGift("PIZZA","Italian dish, cheese, toppings.",++value))
        levels.add(GameGift("ROBOT","Automated machine, AI, programmed.",++value))
        levels.add(GameGift("FIRE","Burns, heat, flames.",++value))
        levels.add(GameGift("EIFFEL","Parisian landmark, tower, iron.",++value))
        levels.add(GameGift("MUSIC","Melodies, rhythm, concerts.",++value))
        levels.add(GameGift("DRAGON","Mythical creature, fire-breathing, scales.",++value))
        levels.add(GameGift("LEMON","Citrus fruit, sour, yellow.",++value))
        levels.add(GameGift("STAR","Luminous celestial body, night sky, twinkle.",++value))
        levels.add(GameGift("ISLAND","Land surrounded by water, beaches, isolation.",++value))
        levels.add(GameGift("GUITAR","Musical strings, played with fingers, frets.",++value))
        levels.add(GameGift("OCEAN","Vast water body, marine life, waves.",++value))
        levels.add(GameGift("BICYCLE","Two wheels, pedals, human-powered.",++value))
        levels.add(GameGift("MOON","Earth's satellite, lunar, night sky.",++value))
        levels.add(GameGift("SOCCER","Football worldwide, goal, penalty kick.",++value))
        levels.add(GameGift("TREE","Leaves, wood, provides shade.",++value))
        levels.add(GameGift("DOCTOR","Medical professional, stethoscope, diagnoses.",++value))
        levels.add(GameGift("CAMERA","Captures images, lens, shutter.",++value))
        levels.add(GameGift("CASTLE","Medieval fortress, moat, kings' homes.",++value))
        levels.add(GameGift("FLOWER","Blooms, petals, fragrant.",++value))
        levels.add(GameGift("PIZZA","Italian dish, cheese, toppings.",++value))
        levels.add(GameGift("ROBOT","Automated machine, AI, programmed.",++value))
        levels.add(GameGift("FIRE","Burns, heat, flames.",++value))
        levels.add(GameGift("EIFFEL","Parisian landmark, tower, iron.",++value))
        levels.add(GameGift("MUSIC","Melodies, rhythm, concerts.",++value))
        levels.add(GameGift("DRAGON","Mythical creature, fire-breathing, scales.",++value))
        levels.add(GameGift("LEMON","Citrus fruit, sour, yellow.",++value))
        levels.add(GameGift("STAR","Luminous celestial body, night sky, twinkle.",++value))
        levels.add(GameGift("ISLAND","Land surrounded by water, beaches, isolation.",++value))
    }
    companion object {
        var levels = ArrayList<GameGift>()
    }
    /**
     * Per instance and never reset, unlike the shared levels list.
     */
    var value = 0
    /**
     * Returns the id of the last entry marked done in list order, or 0 if none is done or the list
     * is empty. Because setLevels adds ids in rising order, on a single fill this is the highest
     * finished id.
     */
    val level: Int
        get() {
        var lastlev=0;
        for (item in levels){
            if (item.done){
                lastlev = item.id
            }
        }
        return lastlev
    }
    /**
     * Builds a new list in random order and leaves levels itself untouched, since shuffled returns
     * a copy.
     */
    fun shuffleGame():ArrayList<GameGift>{
        var games = ArrayList<GameGift>()
        var value1=1
        for (game in levels.shuffled()){
            // Only word and hint are carried over; the id is renumbered from 1 by shuffled
            // position and done is not passed on. For example, if HONEY lands first it gets id 1
            // whatever its id in levels. An empty levels list gives an empty result.
            games.add(GameGift(game.word,game.hint,value1))
            ++value1
        }
       return games
    }
}
